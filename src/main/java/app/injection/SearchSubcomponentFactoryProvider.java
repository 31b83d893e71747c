/*
 * Each get() builds a new CategorySearchFragmentInjectorFactory from the home activity component's
 * app component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class SearchSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivityComponent component;

  public SearchSubcomponentFactoryProvider(HomeActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new CategorySearchFragmentInjectorFactory(component.appComponent, component.self);
  }
}
