/*
 * Each get call builds a new OrderInjectorFactory from the product activity subcomponent's parent
 * and self fields; the provider keeps only the subcomponent and caches nothing.
 */
package app.injection;

import javax.inject.Provider;

public final class OrderInjectorFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent productActivitySubcomponent;

    public OrderInjectorFactoryProvider(ProductActivitySubcomponent productActivitySubcomponent) {
        this.productActivitySubcomponent = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        return new OrderInjectorFactory(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
