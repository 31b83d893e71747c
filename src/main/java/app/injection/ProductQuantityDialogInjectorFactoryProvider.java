/*
 * Each get() builds a new QuantityDialogInjectorFactory from the owning
 * ProductActivitySubcomponent's parent and self reference; successive calls never share a factory.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductQuantityDialogInjectorFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent owner;

    public ProductQuantityDialogInjectorFactoryProvider(ProductActivitySubcomponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent owner;
        return new QuantityDialogInjectorFactory((owner = this.owner).parent, owner.self);
    }
}
