/*
 * Provider that builds the filter sheet injector factory from a ProductActivitySubcomponent.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductFragmentInjectorFactoryProvider implements Provider<Object> {
  public final ProductActivitySubcomponent module;

  /**
   * Constructor of {@link ProductFragmentInjectorFactoryProvider}
   *
   * @param module Instance of {@link ProductActivitySubcomponent}
   */
  public ProductFragmentInjectorFactoryProvider(ProductActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ProductActivitySubcomponent instance = module;

    // Passes the subcomponent's parent and self, and makes a new factory on each get call.
    return new FilterSheetFragmentInjectorFactory(instance.parent, instance.self);
  }
}
