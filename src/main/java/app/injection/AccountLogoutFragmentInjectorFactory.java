/*
 * Builds a new AccountLogoutFragmentInjector, backed only by the app component, for each
 * AccountLogoutFragment passed to create.
 */
package app.injection;

import account2.AccountLogoutFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AccountLogoutFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public AccountLogoutFragmentInjectorFactory(AppComponent component, DeepLinkActivityInjector parent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // A null argument throws NullPointerException and any other type throws ClassCastException, so
    // no injector is built for them.
    Objects.requireNonNull((AccountLogoutFragment) id);
    return new AccountLogoutFragmentInjector(component);
  }
}
