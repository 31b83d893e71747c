/*
 * Stores the app component but not the OnboardingActivityInjector it receives. create checks for a
 * non-null OnboardingFragment and returns a new OnboardingFragmentMembersInjector built from the
 * component alone.
 */
package app.injection;

import app.onboarding.OnboardingFragment;

public final class OnboardingFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public OnboardingFragmentInjectorFactory(AppComponent component, OnboardingActivityInjector3 parentInjector) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((OnboardingFragment) instance).getClass();
    return new OnboardingFragmentMembersInjector(component);
  }
}
