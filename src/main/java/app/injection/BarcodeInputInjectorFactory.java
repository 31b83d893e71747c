/*
 * Builds an injector for a barcode input fragment from the app component and product activity
 * subcomponent it stores; the cast in create throws on null or a wrong type before any injector
 * exists.
 */
package app.injection;

import app.scan.BarcodeInputFragment;
import dagger.android.AndroidInjector;

public final class BarcodeInputInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final ProductActivitySubcomponent module;

   public BarcodeInputInjectorFactory(AppComponent component, ProductActivitySubcomponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((BarcodeInputFragment)instance).getClass();
      return new HomeMembersInjector2(component, module);
   }
}
