/*
 * Each get() builds a new PaymentInjectorFactory from the owning ProductSearchComponent's
 * component and self reference, reading the owner once.
 */
package app.injection;

import javax.inject.Provider;

public final class PaymentInjectorFactoryProvider implements Provider<Object> {
    public final ProductSearchComponent owner;

    public PaymentInjectorFactoryProvider(ProductSearchComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ProductSearchComponent owner;
        return new PaymentInjectorFactory((owner = this.owner).component, owner.self);
    }
}
