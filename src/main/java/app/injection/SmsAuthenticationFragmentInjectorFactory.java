/*
 * Creates injectors for SmsAuthenticationFragment that depend only on the app component.
 */
package app.injection;

import app.onboarding.SmsAuthenticationFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class SmsAuthenticationFragmentInjectorFactory
    implements AndroidInjector.Factory {
  /**
   * This is the only dependency each injector from this factory receives.
   */
  public final AppComponent component;

  /**
   * Constructor of {@link SmsAuthenticationFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param module    Instance of {@link OnboardingActivityInjector}
   */
  public SmsAuthenticationFragmentInjectorFactory(AppComponent component,
      OnboardingActivityInjector module) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // Null seeds throw NullPointerException here.
    Objects.requireNonNull(seed);

    // The cast checks the type and throws ClassCastException for any other seed.
    SmsAuthenticationFragment instance = (SmsAuthenticationFragment) seed;

    // Each create call returns a new injector.
    SmsAuthenticationFragmentInjector memberInjector =
        new SmsAuthenticationFragmentInjector(component);
    return memberInjector;
  }
}
