package app.injection;

import javax.inject.Provider;

/**
 * Returns a new ZSubcomponentFactory per get(), built from the owner's activity and
 * component.
 */
public final class FeatureSubcomponentFactoryProvider implements Provider<Object> {

    public final OnboardingActivityInjector owner;

    public FeatureSubcomponentFactoryProvider(
        final OnboardingActivityInjector owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new ZSubcomponentFactory(owner.component, owner.self);
    }
}
