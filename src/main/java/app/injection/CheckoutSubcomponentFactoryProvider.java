/*
 * Provider whose get() returns a new CheckoutSubcomponentFactory built from the
 * ProductActivitySubcomponent's parent and self fields, one new factory per call.
 */
package app.injection;

import javax.inject.Provider;

public final class CheckoutSubcomponentFactoryProvider implements Provider<Object> {

    public final ProductActivitySubcomponent productActivitySubcomponent;

    public CheckoutSubcomponentFactoryProvider(ProductActivitySubcomponent productActivitySubcomponent) {
        this.productActivitySubcomponent = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        return new CheckoutSubcomponentFactory(this.productActivitySubcomponent.parent, this.productActivitySubcomponent.self);
    }
}
