package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new DeepLinkSearchFragmentInjectorFactory built from the owning injector's app component
 * and self reference.
 */
public final class DeepLinkFragmentFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector owner;

    public DeepLinkFragmentFactoryProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.owner = deepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector deepLinkActivityInjector = this.owner;
        return new DeepLinkSearchFragmentInjectorFactory(deepLinkActivityInjector.appComponent, deepLinkActivityInjector.self);
    }
}
