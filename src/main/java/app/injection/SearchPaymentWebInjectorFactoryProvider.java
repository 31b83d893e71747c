/*
 * Each get() returns a new ProductSearchSearchFragmentInjectorFactory built from the owning
 * ProductSearchComponent's component and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class SearchPaymentWebInjectorFactoryProvider implements Provider<Object> {
    public final ProductSearchComponent owner;

    public SearchPaymentWebInjectorFactoryProvider(ProductSearchComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ProductSearchComponent owner;
        return new ProductSearchSearchFragmentInjectorFactory((owner = this.owner).component, owner.self);
    }
}
