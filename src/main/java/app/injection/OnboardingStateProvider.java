package app.injection;

import javax.inject.Provider;

public final class OnboardingStateProvider implements Provider<Object> {
    public final ForceUpdateActivitySubcomponent onboardingSubcomponent;

    public OnboardingStateProvider(ForceUpdateActivitySubcomponent onboardingSubcomponent) {
        this.onboardingSubcomponent = onboardingSubcomponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new ForceUpdateFragmentInjectorFactory bound to this subcomponent's
        // component and self. No instance is shared between calls.
        return new ForceUpdateFragmentInjectorFactory(onboardingSubcomponent.component, onboardingSubcomponent.self);
    }
}
