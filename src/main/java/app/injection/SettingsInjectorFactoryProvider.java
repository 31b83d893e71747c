/*
 * Each get() returns a new SettingsInjectorFactory made from the onboarding injector's component
 * and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class SettingsInjectorFactoryProvider implements Provider<Object> {
  public final OnboardingActivityInjector3 component;

  public SettingsInjectorFactoryProvider(OnboardingActivityInjector3 component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new SettingsInjectorFactory(component.component, component.self);
  }
}
