/*
 * Each get() returns a new DeepLinkRegionSettingFragmentInjectorFactory, not a payment-card type,
 * built from the owning DeepLinkActivityInjector's appComponent and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class DeepLinkPaymentCardInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector owner;

    public DeepLinkPaymentCardInjectorFactoryProvider(DeepLinkActivityInjector owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector owner;
        return new DeepLinkRegionSettingFragmentInjectorFactory((owner = this.owner).appComponent, owner.self);
    }
}
