/*
 * Injects an OnboardingFragment by setting only its viewModelFactory from
 * AppComponent.injectorMap; any target that is not an OnboardingFragment fails the cast with
 * ClassCastException.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.onboarding.OnboardingFragment;

public final class OnboardingFragmentMembersInjector implements AndroidInjector {

    public final AppComponent appComponent;

    public OnboardingFragmentMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object target2) {
        OnboardingFragment target = (OnboardingFragment) target2;

        target.viewModelFactory = AppComponent.injectorMap(this.appComponent);
    }
}
