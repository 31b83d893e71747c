/*
 * Every get call builds a new SearchContentsInjectorFactory from the product search component's
 * app component and self reference, so each lookup gets a separate factory.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductSearchChildInjectorFactoryProvider implements Provider<Object> {
   public final ProductSearchComponent module;

   public ProductSearchChildInjectorFactoryProvider(ProductSearchComponent self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new SearchContentsInjectorFactory(module.component, module.self);
   }
}
