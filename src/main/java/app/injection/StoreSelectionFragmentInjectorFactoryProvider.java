/*
 * Provider that builds the store selection injector factory for a ProductActivitySubcomponent.
 */
package app.injection;

import javax.inject.Provider;

public final class StoreSelectionFragmentInjectorFactoryProvider implements Provider<Object> {
  public final ProductActivitySubcomponent module;

  /**
   * Constructor of {@link StoreSelectionFragmentInjectorFactoryProvider}
   *
   * @param module Instance of {@link ProductActivitySubcomponent}
   */
  public StoreSelectionFragmentInjectorFactoryProvider(ProductActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ProductActivitySubcomponent instance = module;

    // Uses the subcomponent's parent and self, and makes a new factory on every get call.
    return new ProductStoreSelectionFragmentInjectorFactory(instance.parent, instance.self);
  }
}
