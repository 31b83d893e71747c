/*
 * On each get call, returns a new ProductChildInjectorFactory built from the held
 * ProductActivitySubcomponent's parent field and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductChildProvider implements Provider<Object> {
    public final ProductActivitySubcomponent module;

    public ProductChildProvider(ProductActivitySubcomponent productActivitySubcomponent) {
        this.module = productActivitySubcomponent;
    }

    @Override // Provider
    public Object get() {
        ProductActivitySubcomponent productActivitySubcomponent = this.module;
        return new ProductChildInjectorFactory(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
