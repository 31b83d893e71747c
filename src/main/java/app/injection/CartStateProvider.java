/*
 * Provider whose every get() builds a new OnboardingFactory from the app component's
 * onboardingDependencies; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class CartStateProvider implements Provider<Object> {
    public final AppComponent component;

    public CartStateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new OnboardingFactory(component.onboardingDependencies);
    }
}
