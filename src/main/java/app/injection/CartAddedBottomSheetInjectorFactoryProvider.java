/*
 * Wraps a ProductActivitySubcomponent as a Provider that yields the cart-added bottom sheet
 * injector factory on request.
 */
package app.injection;

import javax.inject.Provider;

public final class CartAddedBottomSheetInjectorFactoryProvider implements Provider<Object> {
  public final ProductActivitySubcomponent module;

  /**
   * Constructor of {@link CartAddedBottomSheetInjectorFactoryProvider}
   *
   * @param module Instance of {@link ProductActivitySubcomponent}
   */
  public CartAddedBottomSheetInjectorFactoryProvider(ProductActivitySubcomponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ProductActivitySubcomponent instance = module;

    // Passes the subcomponent's parent and self, which makes a new factory on every get call.
    return new CartAddedBottomSheetInjectorFactory(instance.parent, instance.self);
  }
}
