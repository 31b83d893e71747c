/*
 * Provider that returns, on each get() call, a new SmsAuthenticationFragmentInjectorFactory made
 * from the OnboardingActivityInjector's component and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class OnboardingChildInjectorProvider implements Provider<Object> {

    public final OnboardingActivityInjector onboardingActivityInjector;

    public OnboardingChildInjectorProvider(OnboardingActivityInjector onboardingActivityInjector) {
        this.onboardingActivityInjector = onboardingActivityInjector;
    }

    @Override
    public final Object get() {
        return new SmsAuthenticationFragmentInjectorFactory(this.onboardingActivityInjector.component, this.onboardingActivityInjector.self);
    }
}
