package app.injection;

import dagger.android.AndroidInjector;
import intro.OnboardingFragment;
import java.util.Objects;

public final class LegalSubcomponentFactory implements AndroidInjector.Factory<OnboardingFragment> {
  @SuppressWarnings("unused")
  public LegalSubcomponentFactory(AppComponent component,
      OnboardingActivityInjector2 onboardingSubcomponent) {
  }

  /**
   * Returns a new CommonInjectors for any non-null target; neither constructor argument is kept.
   */
  @Override
  public AndroidInjector<OnboardingFragment> create(OnboardingFragment target) {
    Objects.requireNonNull(target);
    return new CommonInjectors();
  }
}
