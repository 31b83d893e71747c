/*
 * On each get(), creates a new ProfileSubcomponentFactory from the deep-link injector's app
 * component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ProfileSubcomponentFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityInjector component;

  public ProfileSubcomponentFactoryProvider(DeepLinkActivityInjector component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ProfileSubcomponentFactory(component.appComponent, component.self);
  }
}
