/*
 * Injects OnboardingFragment by setting only its view model factory, taken from
 * AppComponent.buildInjectorMap on the held component at each inject call.
 */
package app.injection;

import app.onboarding3.OnboardingFragment;
import dagger.android.AndroidInjector;

public final class ActivityMembersInjector implements AndroidInjector<OnboardingFragment> {
    public final AppComponent component;

    public ActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(OnboardingFragment onboardingFragment) {
        onboardingFragment.viewModelFactory = AppComponent.buildInjectorMap(component);
    }
}
