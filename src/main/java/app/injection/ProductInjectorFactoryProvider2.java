/*
 * Every call to get creates a fresh BarcodeInputInjectorFactory; none is cached.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider that hands out a BarcodeInputInjectorFactory tied to one ProductActivitySubcomponent.
 */
public final class ProductInjectorFactoryProvider2 implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public ProductInjectorFactoryProvider2(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent productActivitySubcomponent = this.component;
        // Passes the subcomponent's parent and self, in that order, as every provider over
        // ProductActivitySubcomponent in this package does.
        return new BarcodeInputInjectorFactory(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
