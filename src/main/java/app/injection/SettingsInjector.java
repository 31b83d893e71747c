/*
 * Fills an OnboardingFragment with a payment helper from the app component's provider and a
 * view-model factory from AppComponent.buildInjectorMap. Any other argument type fails at the
 * cast.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.onboarding.OnboardingFragment;

public final class SettingsInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        OnboardingFragment report = (OnboardingFragment) obj;
        AppComponent parent = component;
        report.paymentHelper = parent.paymentHelper.get();
        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
    }
}
