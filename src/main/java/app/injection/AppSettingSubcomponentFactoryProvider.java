/*
 * On each get(), builds a new SearchFilterSubcomponentFactory from the deep-link injector's app
 * component and self reference; nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class AppSettingSubcomponentFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityInjector component;

  public AppSettingSubcomponentFactoryProvider(DeepLinkActivityInjector component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new SearchFilterSubcomponentFactory(component.appComponent, component.self);
  }
}
