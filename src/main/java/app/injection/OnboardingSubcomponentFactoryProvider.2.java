package app.injection;

public final class OnboardingSubcomponentFactoryProvider implements cq.a_2<Object> {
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
