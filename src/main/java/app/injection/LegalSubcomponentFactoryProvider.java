/*
 * Supplies a new LegalSubcomponentFactory on each get() call, built from the held
 * OnboardingActivityInjector2's component and self fields, so each lookup gets its own factory.
 */
package app.injection;

import javax.inject.Provider;

public final class LegalSubcomponentFactoryProvider implements Provider<Object> {

    public final OnboardingActivityInjector2 source;

    public LegalSubcomponentFactoryProvider(OnboardingActivityInjector2 paramOnboardingActivityInjector2) {
        this.source = paramOnboardingActivityInjector2;
    }

    @Override
    public final Object get() {
        return new LegalSubcomponentFactory(this.source.component, this.source.self);
    }
}
