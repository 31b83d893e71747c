/*
 * On each get(), builds a new DeepLinkNotificationSettingFragmentInjectorFactory from the
 * deep-link injector's app component and self reference; calls share nothing.
 */
package app.injection;

import javax.inject.Provider;

public final class DeepLinkFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityInjector component;

  public DeepLinkFragmentSubcomponentFactoryProvider(DeepLinkActivityInjector component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new DeepLinkNotificationSettingFragmentInjectorFactory(component.appComponent, component.self);
  }
}
