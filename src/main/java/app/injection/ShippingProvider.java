package app.injection;

import javax.inject.Provider;

public final class ShippingProvider implements Provider<Object> {
  public final ComponentModule sessionModule;

  public ShippingProvider(ComponentModule sessionModule) {
    this.sessionModule = sessionModule;
  }

  /**
   * Each call builds a new factory bound to this module and its app component.
   */
  @Override
  public Object get() {
    return new ShippingInjectorFactory(sessionModule.appComponent, sessionModule.self);
  }
}
