/*
 * Each get call builds a new StoreSubcomponentFactory from the held HomeActivityComponent. That
 * factory in turn produces ProductMembersInjectorV2 for BarcodeInputFragment.
 */
package app.injection;

import javax.inject.Provider;

public final class StoreProvider implements Provider<Object> {
  public final HomeActivityComponent productModule;

  public StoreProvider(HomeActivityComponent productModule) {
    this.productModule = productModule;
  }

  @Override
  public Object get() {
    return new StoreSubcomponentFactory(productModule.appComponent, productModule.self);
  }
}
