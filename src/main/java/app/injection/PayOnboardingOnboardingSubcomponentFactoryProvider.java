/*
 * Provider whose every get builds a new C9SubcomponentFactory from the onboarding activity
 * injector's component and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class PayOnboardingOnboardingSubcomponentFactoryProvider implements Provider<Object> {
    public final OnboardingActivityInjector onboardingActivityInjector;

    public PayOnboardingOnboardingSubcomponentFactoryProvider(OnboardingActivityInjector onboardingActivityInjector) {
        this.onboardingActivityInjector = onboardingActivityInjector;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each lookup receives a distinct factory instance.
        return new C9SubcomponentFactory(onboardingActivityInjector.component, onboardingActivityInjector.self);
    }
}
