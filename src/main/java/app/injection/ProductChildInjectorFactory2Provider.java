/*
 * Each get call returns a new ProductChildInjectorFactory2 over the product activity
 * subcomponent's parent app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductChildInjectorFactory2Provider implements Provider<Object> {
   public final ProductActivitySubcomponent module;

   public ProductChildInjectorFactory2Provider(ProductActivitySubcomponent self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new ProductChildInjectorFactory2(module.parent, module.self);
   }
}
