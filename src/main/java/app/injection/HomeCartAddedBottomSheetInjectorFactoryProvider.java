/*
 * Provider that gives the cart-added bottom sheet injector factory for an ActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class HomeCartAddedBottomSheetInjectorFactoryProvider implements Provider<Object> {
  public final ActivityComponent module;

  /**
   * Constructor of {@link HomeCartAddedBottomSheetInjectorFactoryProvider}
   *
   * @param module Instance of {@link ActivityComponent}
   */
  public HomeCartAddedBottomSheetInjectorFactoryProvider(ActivityComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ActivityComponent instance = module;

    // Returns a new StoreCartAddedBottomSheetInjectorFactory on every get call, built from the
    // component's appComponent and self.
    return new StoreCartAddedBottomSheetInjectorFactory(instance.appComponent, instance.self);
  }
}
