/*
 * Holds a DeepLinkActivityInjector so that each request yields a
 * DeepLinkProductListFragmentInjectorFactory carrying that injector's appComponent and self
 * reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductCardInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector owner;

    public ProductCardInjectorFactoryProvider(DeepLinkActivityInjector owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector owner;
        // A new DeepLinkProductListFragmentInjectorFactory per get(), built from one read of this.owner.
        return new DeepLinkProductListFragmentInjectorFactory((owner = this.owner).appComponent, owner.self);
    }
}
