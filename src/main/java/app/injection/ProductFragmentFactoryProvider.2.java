package app.injection;

import javax.inject.Provider;

/**
 * Provider of ProductFragmentFactory for one ProductActivitySubcomponent.
 */
public final class ProductFragmentFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public ProductFragmentFactoryProvider(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent productActivitySubcomponent = this.component;
        // Each get() returns a new factory built from parent and self.
        return new ProductFragmentFactory(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
