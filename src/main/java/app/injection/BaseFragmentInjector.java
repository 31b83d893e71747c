/*
 * Injects a back-in-stock register dialog by setting its view-model factory from the app
 * component; any other instance type fails the cast with ClassCastException.
 */
package app.injection;

import app.product3.BackInStockRegisterDialog;
import dagger.android.AndroidInjector;

public final class BaseFragmentInjector implements AndroidInjector {
   public final AppComponent component;

   public BaseFragmentInjector(AppComponent component) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      ((BackInStockRegisterDialog)instance).viewModelFactory = AppComponent.buildInjectorMap(component);
   }
}
