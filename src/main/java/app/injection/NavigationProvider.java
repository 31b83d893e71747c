/*
 * Each get call builds a new HomeBarcodeTutorialFragmentInjectorFactory from the appComponent and
 * self fields of the held HomeActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class NavigationProvider implements Provider<Object> {
  public final HomeActivityComponent productModule;

  public NavigationProvider(HomeActivityComponent productModule) {
    this.productModule = productModule;
  }

  @Override
  public Object get() {
    return new HomeBarcodeTutorialFragmentInjectorFactory(productModule.appComponent, productModule.self);
  }
}
