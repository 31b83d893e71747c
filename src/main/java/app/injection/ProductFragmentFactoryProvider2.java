/*
 * Every call to get builds a new ProductImageFragmentInjectorFactory; none is cached.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider of ProductImageFragmentInjectorFactory for one ProductActivitySubcomponent.
 */
public final class ProductFragmentFactoryProvider2 implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public ProductFragmentFactoryProvider2(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent productActivitySubcomponent = this.component;
        // The subcomponent's parent and self fields are read at call time and passed in that
        // order.
        return new ProductImageFragmentInjectorFactory(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
