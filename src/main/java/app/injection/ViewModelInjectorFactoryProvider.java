/*
 * Each get call returns a new ViewModelInjectorFactory from the product search component's app
 * component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ViewModelInjectorFactoryProvider implements Provider<Object> {
   public final ProductSearchComponent module;

   public ViewModelInjectorFactoryProvider(ProductSearchComponent self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new ViewModelInjectorFactory(module.component, module.self);
   }
}
