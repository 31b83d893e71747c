/*
 * Creates the injector for an OnboardingFragment: a null fragment makes create throw
 * NullPointerException; otherwise a new SettingsInjector is returned, built from the stored
 * AppComponent alone.
 */
package app.injection;

import app.onboarding.OnboardingFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class C9SubcomponentFactory implements AndroidInjector.Factory<OnboardingFragment> {
    public final AppComponent component;

    public C9SubcomponentFactory(AppComponent appComponent, OnboardingActivityInjector onboardingActivityInjector) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<OnboardingFragment> create(OnboardingFragment onboardingFragment) {
        Objects.requireNonNull(onboardingFragment);
        return new SettingsInjector(this.component);
    }
}
