package app.injection;

import provider.InstanceProvider;

public final class CatalogueProvider implements InstanceProvider<Object> {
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
