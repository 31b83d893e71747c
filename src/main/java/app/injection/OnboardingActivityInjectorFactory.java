/*
 * Creates the per-activity injector for OnboardingActivity, pairing the activity with the app
 * component.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity;
import dagger.android.AndroidInjector;

public final class OnboardingActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OnboardingActivityInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object onboardingActivity) {
        OnboardingActivity activity = (OnboardingActivity) onboardingActivity;
        // A null target throws NullPointerException here, so no injector is built for it.
        activity.getClass();
        // Holds the specific activity instance, so a new injector is needed for each activity.
        return new OnboardingActivityInjector2(this.component, activity);
    }
}
