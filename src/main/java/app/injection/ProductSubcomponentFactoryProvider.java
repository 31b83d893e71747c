/*
 * Provider that wraps an ActivityComponent and yields a ProductSubcomponentFactory.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductSubcomponentFactoryProvider implements Provider<Object> {
  public final ActivityComponent module;

  /**
   * Constructor of {@link ProductSubcomponentFactoryProvider}
   *
   * @param module Instance of {@link ActivityComponent}
   */
  public ProductSubcomponentFactoryProvider(ActivityComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ActivityComponent instance = module;

    // Each get call creates a new factory from appComponent and self.
    return new ProductSubcomponentFactory(instance.appComponent, instance.self);
  }
}
