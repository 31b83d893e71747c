package app.injection;

import cq.a_2;

public final class SearchPaymentWebInjectorFactoryProvider implements a_2<Object> {
    public final ProductSearchComponent owner;

    public SearchPaymentWebInjectorFactoryProvider(ProductSearchComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ProductSearchComponent owner;
        // A new factory per get(), with component and self taken from one ProductSearchComponent.
        return new SearchPaymentWebInjectorFactory((owner = this.owner).component, owner.self);
    }
}
