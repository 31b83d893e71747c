package app.injection;

import provider.InstanceProvider;

public final class ProductCacheProvider implements InstanceProvider<Object> {
  public final ProductActivitySubcomponent networkModule;

  public ProductCacheProvider(ProductActivitySubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  /**
   * Each call builds a new factory from this subcomponent and its parent.
   */
  @Override
  public Object get() {
    return new ProductCacheInjectorFactory(networkModule.parent, networkModule.self);
  }
}
