/*
 * Each get() returns a new PaymentCardFragmentFactory built from the owning
 * DeepLinkActivityInjector's appComponent and self reference; no instance is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class PaymentCardFragmentFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector owner;

    public PaymentCardFragmentFactoryProvider(DeepLinkActivityInjector owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector owner;
        return new PaymentCardFragmentFactory((owner = this.owner).appComponent, owner.self);
    }
}
