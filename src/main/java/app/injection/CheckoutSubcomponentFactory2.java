/*
 * Creates the injector for a StoreCheckinDialog. create throws NullPointerException on a null
 * target and otherwise returns a new CheckoutMembersInjector built from the AppComponent alone.
 * The ActivityComponent argument is accepted but not stored.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.storemode2.StoreCheckinDialog;

public final class CheckoutSubcomponentFactory2 implements AndroidInjector.Factory<StoreCheckinDialog> {
  public final AppComponent component;

  @SuppressWarnings("unused")
  public CheckoutSubcomponentFactory2(AppComponent component, ActivityComponent queueModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector<StoreCheckinDialog> create(StoreCheckinDialog target) {
    Objects.requireNonNull(target);
    return new CheckoutMembersInjector(component);
  }
}
