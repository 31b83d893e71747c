package app.injection;

import javax.inject.Provider;

public final class ListProviderFactory implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public ListProviderFactory(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    /**
     * A new DeepLinkWishlistFragmentInjectorFactory per call, bound to the deep link injector's appComponent and self.
     */
    @Override
    public final Object get() {
        return new DeepLinkWishlistFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
