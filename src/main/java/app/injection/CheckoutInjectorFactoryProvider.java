/*
 * Each get call returns a new CheckoutInjectorFactory built from the captured
 * ProductActivitySubcomponent's parent and self fields, so checkout injectors share that product
 * activity's graph.
 */
package app.injection;

import javax.inject.Provider;

public final class CheckoutInjectorFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public CheckoutInjectorFactoryProvider(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent productActivitySubcomponent = this.component;
        return new CheckoutInjectorFactory(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
