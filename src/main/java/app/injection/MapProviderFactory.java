package app.injection;

import javax.inject.Provider;

public final class MapProviderFactory implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public MapProviderFactory(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    /**
     * A new DPayInjectorFactory per call, bound to the deep link injector's appComponent and self.
     */
    @Override
    public final Object get() {
        return new DPayInjectorFactory(this.module.appComponent, this.module.self);
    }
}
