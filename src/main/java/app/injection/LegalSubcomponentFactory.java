package app.injection;

import dagger.android.AndroidInjector;
import app.onboarding3.OnboardingFragment;
import java.util.Objects;

public final class LegalSubcomponentFactory implements AndroidInjector.Factory<OnboardingFragment> {
  @SuppressWarnings("unused")
  public LegalSubcomponentFactory(AppComponent component,
      OnboardingActivityInjector2 onboardingSubcomponent) {
  }

  /**
   * Returns a new no-op injector for any non-null target; neither constructor argument is kept.
   */
  @Override
  public AndroidInjector<OnboardingFragment> create(OnboardingFragment target) {
    Objects.requireNonNull(target);
    return (AndroidInjector) new common.NoOpInjector();
  }
}
