package app.injection;

import javax.inject.Provider;

public final class BannerProvider implements Provider<Object> {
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
