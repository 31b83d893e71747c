package app.injection;

import app.provider.InstanceProvider;

/**
 * Each get() returns a new ProductDetailDialogInjectorFactory from the owner's parent and self
 * references.
 */
public final class ProductDetailDialogInjectorFactoryProvider implements InstanceProvider<Object> {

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
