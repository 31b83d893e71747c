/*
 * Each get call returns a new DeepLinkStoreModeFragmentInjectorFactory, built from the deep-link
 * component's app component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class DeepLinkPayInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public DeepLinkPayInjectorFactoryProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector deepLinkActivityInjector = this.module;
        // Both values are read from the held component on every call rather than captured at
        // construction.
        return new DeepLinkStoreModeFragmentInjectorFactory(deepLinkActivityInjector.appComponent, deepLinkActivityInjector.self);
    }
}
