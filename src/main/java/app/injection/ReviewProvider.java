/*
 * On each get call, returns a new ServiceUnavailableDialogFragmentInjectorFactory built from the
 * held OnboardingActivityInjector's component field and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ReviewProvider implements Provider<Object> {
    public final OnboardingActivityInjector module;

    public ReviewProvider(OnboardingActivityInjector onboardingActivityInjector) {
        this.module = onboardingActivityInjector;
    }

    @Override // Provider
    public Object get() {
        OnboardingActivityInjector onboardingActivityInjector = this.module;
        return new ServiceUnavailableDialogFragmentInjectorFactory(onboardingActivityInjector.component, onboardingActivityInjector.self);
    }
}
