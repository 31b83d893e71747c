package app.injection;

import cq.a_2;

public final class PaymentInjectorFactoryProvider implements a_2<Object> {
    public final ProductSearchComponent owner;

    public PaymentInjectorFactoryProvider(ProductSearchComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ProductSearchComponent owner;
        // Arguments evaluate left to right, so owner is set before owner.self is read.
        return new PaymentInjectorFactory((owner = this.owner).component, owner.self);
    }
}
