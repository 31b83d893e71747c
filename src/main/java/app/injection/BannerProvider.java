/*
 * Each get call builds a new DeepLinkCartInjectorFactory from the appComponent and self fields of
 * the held DeepLinkActivityInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class BannerProvider implements Provider<Object> {
  public final DeepLinkActivityInjector sessionModule;

  public BannerProvider(DeepLinkActivityInjector sessionModule) {
    this.sessionModule = sessionModule;
  }

  @Override
  public Object get() {
    return new DeepLinkCartInjectorFactory(sessionModule.appComponent, sessionModule.self);
  }
}
