package app.injection;

import javax.inject.Provider;

/**
 * Provider of DeepLinkFragmentFactory for one DeepLinkActivityInjector.
 */
public final class DeepLinkFragmentFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector component;

    public DeepLinkFragmentFactoryProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = deepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector deepLinkActivityInjector = this.component;
        // Each get() returns a new factory from appComponent and self.
        return new DeepLinkFragmentFactory(deepLinkActivityInjector.appComponent, deepLinkActivityInjector.self);
    }
}
