package app.injection;

import javax.inject.Provider;

public final class DeepLinkSubcomponentFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public DeepLinkSubcomponentFactoryProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    /**
     * Each call returns a new DeepLinkSubcomponentFactory bound to the deep-link injector's app
     * component and self.
     */
    @Override
    public final Object get() {
        DeepLinkActivityInjector module = this.module;
        return new DeepLinkSubcomponentFactory(module.appComponent, module.self);
    }
}
