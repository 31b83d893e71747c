/*
 * Each get builds a new ProductInjectorFactory from the wrapped product activity subcomponent's
 * parent and self fields, so every lookup receives its own factory.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductInjectorFactoryProvider3 implements Provider<Object> {
    public final ProductActivitySubcomponent module;

    public ProductInjectorFactoryProvider3(ProductActivitySubcomponent productActivitySubcomponent) {
        this.module = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent productActivitySubcomponent = this.module;
        return new ProductInjectorFactory(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
