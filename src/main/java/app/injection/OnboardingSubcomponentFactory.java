package app.injection;

import app.onboarding3.NewOnboardingGenderFragment;
import app.onboarding3.NewOnboardingPushNotificationFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Injects the gender and the push-notification pages of the new onboarding under its activity:
 * both get only the view-model factory, as the category and fashion-taste pages do.
 */
public final class OnboardingSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public OnboardingSubcomponentFactory(AppComponent component, OnboardingActivityInjector3 parent) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull(instance);
    return target -> {
      if (target instanceof NewOnboardingGenderFragment) {
        ((NewOnboardingGenderFragment) target).viewModelFactory = AppComponent.buildInjectorMap(component);
      } else {
        ((NewOnboardingPushNotificationFragment) target).viewModelFactory = AppComponent.buildInjectorMap(component);
      }
    };
  }
}
