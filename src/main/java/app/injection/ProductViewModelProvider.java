/*
 * Provider whose get() builds a new ProductListFragmentInjectorFactory from the product
 * subcomponent's parent and self fields on every call; no instance is kept.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductViewModelProvider implements Provider<Object> {
    public final ProductActivitySubcomponent productSubcomponent;

    public ProductViewModelProvider(ProductActivitySubcomponent productSubcomponent) {
        this.productSubcomponent = productSubcomponent;
    }

    @Override
    public final Object get() {
        return new ProductListFragmentInjectorFactory(productSubcomponent.parent, productSubcomponent.self);
    }
}
