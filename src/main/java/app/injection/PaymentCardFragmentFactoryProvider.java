package app.injection;

import cq.a_2;

public final class PaymentCardFragmentFactoryProvider implements a_2<Object> {
    public final DeepLinkActivityInjector owner;

    public PaymentCardFragmentFactoryProvider(DeepLinkActivityInjector owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector owner;
        // A new factory per get(); both arguments come from one read of this.owner.
        return new PaymentCardFragmentFactory((owner = this.owner).appComponent, owner.self);
    }
}
