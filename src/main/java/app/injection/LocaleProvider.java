/*
 * Each get call builds a new HomeAccountLogoutFragmentInjectorFactory from the held
 * HomeActivityComponent's appComponent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class LocaleProvider implements Provider<Object> {
  public final HomeActivityComponent productModule;

  public LocaleProvider(HomeActivityComponent productModule) {
    this.productModule = productModule;
  }

  @Override
  public Object get() {
    return new HomeAccountLogoutFragmentInjectorFactory(productModule.appComponent, productModule.self);
  }
}
