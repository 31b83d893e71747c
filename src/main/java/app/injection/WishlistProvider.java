/*
 * Each get call builds a new ScreenInjectorFactory from the component and self fields of the held
 * ProductSearchComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class WishlistProvider implements Provider<Object> {
  public final ProductSearchComponent storageModule;

  public WishlistProvider(ProductSearchComponent storageModule) {
    this.storageModule = storageModule;
  }

  @Override
  public Object get() {
    return new ScreenInjectorFactory(storageModule.component, storageModule.self);
  }
}
