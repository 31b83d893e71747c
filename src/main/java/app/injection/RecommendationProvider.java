/*
 * Each get call builds a new SearchHomeFragmentInjectorFactory from the appComponent and self
 * fields of the held HomeActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class RecommendationProvider implements Provider<Object> {
  public final HomeActivityComponent productModule;

  public RecommendationProvider(HomeActivityComponent productModule) {
    this.productModule = productModule;
  }

  @Override
  public Object get() {
    return new SearchHomeFragmentInjectorFactory(productModule.appComponent, productModule.self);
  }
}
