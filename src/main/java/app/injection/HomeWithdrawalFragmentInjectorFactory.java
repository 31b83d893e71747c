/*
 * Dagger-android factory that turns a WithdrawalFragment into a new WithdrawalFragmentInjector,
 * which receives both the app component and the home activity component held here.
 */
package app.injection;

import app.membership.withdrawal.WithdrawalFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HomeWithdrawalFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivityComponent parent;

  public HomeWithdrawalFragmentInjectorFactory(AppComponent component, HomeActivityComponent parent) {
    this.component = component;
    this.parent = parent;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // The cast throws ClassCastException for any other type, and requireNonNull then stops a null
    // fragment.
    Objects.requireNonNull((WithdrawalFragment) id);
    return new WithdrawalFragmentInjector(component, parent);
  }
}
