package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new ProductDetailOwnerDependencies built from the owner's component and
 * self reference.
 */
public final class ProductDetailOwnerDependenciesProvider implements Provider<Object> {

    public final BankRegistrationInjector owner;

    public ProductDetailOwnerDependenciesProvider(
        final BankRegistrationInjector owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new ProductDetailOwnerDependencies(owner.component, owner.self);
    }
}
