/*
 * Creates an OnboardingActivityInjector for an OnboardingActivity, after a cast and null check on
 * the target, passing only the app component.
 */
package app.injection;

import com.quamenix.selnolin.screens.onboarding.OnboardingActivity;
import dagger.android.AndroidInjector;

public final class OnboardingFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OnboardingFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((OnboardingActivity) obj).getClass();
        return new OnboardingActivityInjector(this.component);
    }
}
