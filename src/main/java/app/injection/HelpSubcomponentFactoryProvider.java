/*
 * Each get() returns a new HelpSubcomponentFactory built from the deep-link injector's app
 * component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class HelpSubcomponentFactoryProvider implements Provider<Object> {
  public final DeepLinkActivityInjector component;

  public HelpSubcomponentFactoryProvider(DeepLinkActivityInjector component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new HelpSubcomponentFactory(component.appComponent, component.self);
  }
}
