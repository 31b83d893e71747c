/*
 * Each get call builds a new AccountSettingFragmentInjectorFactory from the appComponent and self
 * fields of the held DeepLinkActivityInjector.
 */
package app.injection;

import javax.inject.Provider;

public final class ShippingProvider implements Provider<Object> {
  public final DeepLinkActivityInjector sessionModule;

  public ShippingProvider(DeepLinkActivityInjector sessionModule) {
    this.sessionModule = sessionModule;
  }

  @Override
  public Object get() {
    return new AccountSettingFragmentInjectorFactory(sessionModule.appComponent, sessionModule.self);
  }
}
