/*
 * Each get call returns a new ProductFavoriteSelectionDialogInjectorFactory from the product
 * activity subcomponent's parent app component and self reference; nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductChildInjectorFactoryProvider implements Provider<Object> {
   public final ProductActivitySubcomponent module;

   public ProductChildInjectorFactoryProvider(ProductActivitySubcomponent self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new ProductFavoriteSelectionDialogInjectorFactory(module.parent, module.self);
   }
}
