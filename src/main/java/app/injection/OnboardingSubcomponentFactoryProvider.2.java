package app.injection;

import javax.inject.Provider;

public final class OnboardingSubcomponentFactoryProvider implements Provider<Object> {
    public final OnboardingActivityInjector onboardingActivityInjector;

    public OnboardingSubcomponentFactoryProvider(OnboardingActivityInjector onboardingActivityInjector) {
        this.onboardingActivityInjector = onboardingActivityInjector;
    }

    @Override
    public final Object get() {
        // Each call returns a new factory built from the onboarding injector's component and its
        // self reference.
        return new OnboardingSubcomponentFactory(onboardingActivityInjector.component, onboardingActivityInjector.self);
    }
}
