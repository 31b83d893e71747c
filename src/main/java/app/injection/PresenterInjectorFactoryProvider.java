/*
 * Each get call returns a new PresenterInjectorFactory built from the product activity
 * subcomponent's parent app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class PresenterInjectorFactoryProvider implements Provider<Object> {
   public final ProductActivitySubcomponent module;

   public PresenterInjectorFactoryProvider(ProductActivitySubcomponent self) {
      this.module = self;
   }

   @Override
   public Object get() {
      return new PresenterInjectorFactory(module.parent, module.self);
   }
}
