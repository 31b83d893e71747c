/*
 * Returns a new OnboardingActivityInjectorFactory on every get, built from the AppComponent's
 * dependency field.
 */
package app.injection;

import javax.inject.Provider;

public final class ConfigProvider2 implements Provider<Object> {
  public final AppComponent component;

  public ConfigProvider2(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new OnboardingActivityInjectorFactory(component.dependency);
  }
}
