/*
 * Fills a PickupStoreChangeBottomSheet from two sources. Its navigator comes from the product
 * activity subcomponent, and its view-model factory comes from the app component. A new
 * ThrottledStateSource is also created for each injection.
 */
package app.injection;

import app.cart.PickupStoreChangeBottomSheet;
import dagger.android.AndroidInjector;
import app.config2.ThrottledStateSource;

public final class PaymentMembersInjector implements AndroidInjector<PickupStoreChangeBottomSheet> {
  public final AppComponent appComponent;
  public final ProductActivitySubcomponent subcomponent;

  public PaymentMembersInjector(AppComponent appComponent, ProductActivitySubcomponent subcomponent) {
    this.appComponent = appComponent;
    this.subcomponent = subcomponent;
  }

  @Override
  public final void inject(PickupStoreChangeBottomSheet pickupStoreChangeBottomSheet) {
    pickupStoreChangeBottomSheet.navigator = subcomponent.buildSessionDependencies();
    pickupStoreChangeBottomSheet.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    // Each injected sheet gets its own instance, so this injector shares no throttling object
    // between sheets.
    pickupStoreChangeBottomSheet.doubleClickPreventer = new ThrottledStateSource();
  }
}
