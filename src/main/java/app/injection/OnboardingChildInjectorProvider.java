package app.injection;

public final class OnboardingChildInjectorProvider implements cq.a_2<Object> {

    public final OnboardingActivityInjector onboardingActivityInjector;

    public OnboardingChildInjectorProvider(OnboardingActivityInjector onboardingActivityInjector) {
        this.onboardingActivityInjector = onboardingActivityInjector;
    }

    @Override
    public final Object get() {
        return new OnboardingChildInjectorFactory(this.onboardingActivityInjector.component, this.onboardingActivityInjector.self);
    }
}
