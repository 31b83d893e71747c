package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new StoreInventoryPurchaseDialogInjectorFactory from the owner's parent and self
 * references.
 */
public final class ProductDetailDialogInjectorFactoryProvider implements Provider<Object> {

    public final ProductActivitySubcomponent owner;

    public ProductDetailDialogInjectorFactoryProvider(
        final ProductActivitySubcomponent owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new StoreInventoryPurchaseDialogInjectorFactory(owner.parent, owner.self);
    }
}
