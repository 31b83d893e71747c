/*
 * Each get call builds a new SearchFragmentInjectorFactory from the component and self fields of
 * the held ProductSearchComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class SizeGuideProvider implements Provider<Object> {
  public final ProductSearchComponent storageModule;

  public SizeGuideProvider(ProductSearchComponent storageModule) {
    this.storageModule = storageModule;
  }

  @Override
  public Object get() {
    return new SearchFragmentInjectorFactory(storageModule.component, storageModule.self);
  }
}
