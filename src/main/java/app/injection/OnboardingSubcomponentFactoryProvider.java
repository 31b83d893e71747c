/*
 * Each get() returns a new OnboardingSubcomponentFactory made from the held injector's component
 * and self fields; no instance is reused.
 */
package app.injection;

import javax.inject.Provider;

public final class OnboardingSubcomponentFactoryProvider implements Provider<Object> {
  public final OnboardingActivityInjector3 injector;

  public OnboardingSubcomponentFactoryProvider(OnboardingActivityInjector3 injector) {
    this.injector = injector;
  }

  @Override
  public final Object get() {
    return new OnboardingSubcomponentFactory(injector.component, injector.self);
  }
}
