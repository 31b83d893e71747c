/*
 * Each get() builds a new RegionSettingFragmentInjectorFactory from the home activity component's
 * app component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class WebViewFragmentSubcomponentFactoryProvider implements Provider<Object> {
  public final HomeActivityComponent component;

  public WebViewFragmentSubcomponentFactoryProvider(HomeActivityComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new RegionSettingFragmentInjectorFactory(component.appComponent, component.self);
  }
}
