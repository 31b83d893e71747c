package app.injection;

import javax.inject.Provider;

/**
 * Provider of ProductFragmentInjectorFactory for one ProductActivitySubcomponent.
 */
public final class ProductFragmentInjectorFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public ProductFragmentInjectorFactoryProvider(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent productActivitySubcomponent = this.component;
        // Each get() builds a new factory from parent and self; none is reused.
        return new ProductFragmentInjectorFactory(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
