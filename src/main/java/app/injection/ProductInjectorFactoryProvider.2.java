package app.injection;

import javax.inject.Provider;

/**
 * Provider that hands out a ProductInjectorFactory tied to one ProductActivitySubcomponent.
 */
public final class ProductInjectorFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public ProductInjectorFactoryProvider(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent productActivitySubcomponent = this.component;
        // Every get() builds a new factory from parent and self; none is cached.
        return new ProductInjectorFactory(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
