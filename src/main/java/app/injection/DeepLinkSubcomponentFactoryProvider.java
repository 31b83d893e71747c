package app.injection;

import javax.inject.Provider;

public final class DeepLinkSubcomponentFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public DeepLinkSubcomponentFactoryProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    /**
     * Each call returns a new PmSubcomponentFactory bound to the deep-link injector's app
     * component and self.
     */
    @Override
    public final Object get() {
        DeepLinkActivityInjector module = this.module;
        return new PmSubcomponentFactory(module.appComponent, module.self);
    }
}
