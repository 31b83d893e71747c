/*
 * Each get call builds a new WithdrawalFragmentInjectorFactory from the appComponent and self
 * fields of the held DeepLinkActivityInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class CatalogueProvider implements Provider<Object> {
  public final DeepLinkActivityInjector sessionModule;

  public CatalogueProvider(DeepLinkActivityInjector sessionModule) {
    this.sessionModule = sessionModule;
  }

  @Override
  public Object get() {
    return new WithdrawalFragmentInjectorFactory(sessionModule.appComponent, sessionModule.self);
  }
}
