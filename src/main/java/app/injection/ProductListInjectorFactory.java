package app.injection;

import dagger.android.AndroidInjector;
import tm.ProductDataSource;

public final class ProductListInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final ProductActivitySubcomponent module;

   public ProductListInjectorFactory(AppComponent component, ProductActivitySubcomponent self) {
      this.component = component;
      this.module = self;
   }

   /**
    * Rejects null or a non-ProductDataSource instance, then builds an injector over the app and
    * product components.
    */
   @Override
   public AndroidInjector create(Object instance) {
      ((ProductDataSource)instance).getClass();
      return new OrderInjector(component, module);
   }
}
