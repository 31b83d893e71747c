package app.injection;

import provider.InstanceProvider;

public final class OnboardingProvider implements InstanceProvider<Object> {
  public final OnboardingActivityInjector3 onboardingSubcomponent;

  public OnboardingProvider(OnboardingActivityInjector3 onboardingSubcomponent) {
    this.onboardingSubcomponent = onboardingSubcomponent;
  }

  /**
   * Each call builds a new factory from the onboarding injector's component and its self
   * reference.
   */
  @Override
  public Object get() {
    return new OnboardingFragmentInjectorFactory(onboardingSubcomponent.component, onboardingSubcomponent.self);
  }
}
