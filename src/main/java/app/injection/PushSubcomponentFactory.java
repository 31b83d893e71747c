/*
 * Creates the PushScreen injector. After a null check, create returns a new
 * CardListMembersInjector built from the AppComponent; the ProductSearchComponent argument is not
 * stored.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import push.PushScreen;

public final class PushSubcomponentFactory implements AndroidInjector.Factory<PushScreen> {
  public final AppComponent component;

  public PushSubcomponentFactory(AppComponent component, ProductSearchComponent appModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector<PushScreen> create(PushScreen target) {
    Objects.requireNonNull(target);
    return new CardListMembersInjector(component);
  }
}
