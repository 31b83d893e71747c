package app.injection;

import javax.inject.Provider;

public final class OrderProvider implements Provider<Object> {
  public final ComponentModule sessionModule;

  public OrderProvider(ComponentModule sessionModule) {
    this.sessionModule = sessionModule;
  }

  /**
   * Each call builds a new factory bound to this module and its app component.
   */
  @Override
  public Object get() {
    return new OrderInjectorFactory(sessionModule.appComponent, sessionModule.self);
  }
}
