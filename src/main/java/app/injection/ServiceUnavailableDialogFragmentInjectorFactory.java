/*
 * Acts as the AndroidInjector.Factory for ServiceUnavailableDialogFragment in the onboarding flow.
 * Each create call type-checks the target and returns a new injector.
 */
package app.injection;

import app.onboarding.ServiceUnavailableDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Builds each ServiceUnavailableMembersInjector from the app component alone.
 * Nothing from OnboardingActivityInjector is carried over.
 */
public final class ServiceUnavailableDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * Only the app component is stored from the two arguments.
     */
    public ServiceUnavailableDialogFragmentInjectorFactory(AppComponent appComponent, OnboardingActivityInjector featureInjector) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object serviceUnavailableDialogFragment) {
        ((ServiceUnavailableDialogFragment) serviceUnavailableDialogFragment).getClass();
        // A new ServiceUnavailableMembersInjector per dialog, sharing the app component by
        // reference.
        return new ServiceUnavailableMembersInjector(this.component);
    }
}
