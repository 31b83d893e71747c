/*
 * Creates the PickupStoreChangeBottomSheet injector. create throws NullPointerException on a null
 * target; otherwise it returns a new PaymentMembersInjector built from this factory's AppComponent
 * and ProductActivitySubcomponent, without passing the target itself.
 */
package app.injection;

import app.cart.PickupStoreChangeBottomSheet;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ScannerSubcomponentFactory implements AndroidInjector.Factory<PickupStoreChangeBottomSheet> {
  public final AppComponent component;

  public final ProductActivitySubcomponent networkModule;

  public ScannerSubcomponentFactory(AppComponent component,
      ProductActivitySubcomponent networkModule) {
    this.component = component;
    this.networkModule = networkModule;
  }

  @Override
  public AndroidInjector<PickupStoreChangeBottomSheet> create(PickupStoreChangeBottomSheet target) {
    Objects.requireNonNull(target);
    return new PaymentMembersInjector(component, networkModule);
  }
}
