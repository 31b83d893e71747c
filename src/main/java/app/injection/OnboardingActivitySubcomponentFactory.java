/*
 * Creates the injector for a NewOnboardingActivity. After a null check, create passes both the
 * AppComponent and the activity itself to a new OnboardingActivityInjector3, so each activity gets
 * an injector bound to that instance.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class OnboardingActivitySubcomponentFactory implements AndroidInjector.Factory<NewOnboardingActivity> {
  public final AppComponent component;

  public OnboardingActivitySubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<NewOnboardingActivity> create(NewOnboardingActivity target) {
    Objects.requireNonNull(target);
    return new OnboardingActivityInjector3(component, target);
  }
}
