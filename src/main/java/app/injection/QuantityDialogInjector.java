/*
 * Sets a quantity dialog fragment's view-model factory from AppComponent.buildInjectorMap over the
 * stored app component; an instance of another type fails with ClassCastException.
 */
package app.injection;

import app.product3.QuantityDialogFragment;
import dagger.android.AndroidInjector;

public final class QuantityDialogInjector implements AndroidInjector {
   public final AppComponent component;

   public QuantityDialogInjector(AppComponent component) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      ((QuantityDialogFragment)instance).viewModelFactory = AppComponent.buildInjectorMap(component);
   }
}
