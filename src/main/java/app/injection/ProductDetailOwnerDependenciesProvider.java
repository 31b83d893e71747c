package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new PaymentWebInjectorFactory built from the owner's component and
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
        return new PaymentWebInjectorFactory(owner.component, owner.self);
    }
}
