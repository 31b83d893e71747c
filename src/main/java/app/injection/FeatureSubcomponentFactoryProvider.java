package app.injection;

import javax.inject.Provider;

/**
 * Returns a new FeatureSubcomponentFactory per get(), built from the owner's activity and
 * component.
 */
public final class FeatureSubcomponentFactoryProvider implements Provider<Object> {

    public final FeatureInjector owner;

    public FeatureSubcomponentFactoryProvider(
        final FeatureInjector owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new FeatureSubcomponentFactory(owner.activity, owner.component);
    }
}
