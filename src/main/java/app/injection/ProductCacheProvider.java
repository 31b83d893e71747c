/*
 * Each get call builds a new AddedToCartBottomSheetInjectorFactory from the parent and self fields
 * of the held ProductActivitySubcomponent.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductCacheProvider implements Provider<Object> {
  public final ProductActivitySubcomponent networkModule;

  public ProductCacheProvider(ProductActivitySubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    return new AddedToCartBottomSheetInjectorFactory(networkModule.parent, networkModule.self);
  }
}
