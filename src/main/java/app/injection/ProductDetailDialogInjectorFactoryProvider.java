package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new ProductDetailDialogInjectorFactory from the owner's parent and self
 * references.
 */
public final class ProductDetailDialogInjectorFactoryProvider implements Provider<Object> {

    public final ProductDetailActivityComponent owner;

    public ProductDetailDialogInjectorFactoryProvider(
        final ProductDetailActivityComponent owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new ProductDetailDialogInjectorFactory(owner.parent, owner.self);
    }
}
