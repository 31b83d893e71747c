/*
 * Each get call builds a new OnboardingFragmentInjectorFactory from the component and self fields
 * of the held OnboardingActivityInjector3, the injector type that
 * OnboardingActivitySubcomponentFactory creates.
 */
package app.injection;

import javax.inject.Provider;

public final class OnboardingProvider implements Provider<Object> {
  public final OnboardingActivityInjector3 onboardingSubcomponent;

  public OnboardingProvider(OnboardingActivityInjector3 onboardingSubcomponent) {
    this.onboardingSubcomponent = onboardingSubcomponent;
  }

  @Override
  public Object get() {
    return new OnboardingFragmentInjectorFactory(onboardingSubcomponent.component, onboardingSubcomponent.self);
  }
}
