package app.injection;

import javax.inject.Provider;

/**
 * Hands out a new QuantityPickerSheetInjectorFactory on each get(); nothing is cached.
 */
public final class ProductContentInjectorFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent owner;

    public ProductContentInjectorFactoryProvider(ProductActivitySubcomponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent owner;
        // owner is assigned before owner.self is read, so both arguments come from one
        // subcomponent.
        return new QuantityPickerSheetInjectorFactory((owner = this.owner).parent, owner.self);
    }
}
