package app.injection;

import provider.InstanceProvider;

public final class BannerProvider implements InstanceProvider<Object> {
  public final ComponentModule sessionModule;

  public BannerProvider(ComponentModule sessionModule) {
    this.sessionModule = sessionModule;
  }

  /**
   * Each call builds a new factory bound to this module.
   */
  @Override
  public Object get() {
    return new BannerInjectorFactory(sessionModule.appComponent, sessionModule.self);
  }
}
