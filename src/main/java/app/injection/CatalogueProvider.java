package app.injection;

import javax.inject.Provider;

public final class CatalogueProvider implements Provider<Object> {
  public final ComponentModule sessionModule;

  public CatalogueProvider(ComponentModule sessionModule) {
    this.sessionModule = sessionModule;
  }

  /**
   * Each call builds a new factory bound to this module.
   */
  @Override
  public Object get() {
    return new CatalogueInjectorFactory(sessionModule.appComponent, sessionModule.self);
  }
}
