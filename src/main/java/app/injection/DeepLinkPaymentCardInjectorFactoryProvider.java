package app.injection;

import cq.a_2;

public final class DeepLinkPaymentCardInjectorFactoryProvider implements a_2<Object> {
    public final DeepLinkActivityInjector owner;

    public DeepLinkPaymentCardInjectorFactoryProvider(DeepLinkActivityInjector owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector owner;
        // owner is assigned before owner.self is read; both arguments come from one deep link
        // injector.
        return new DeepLinkPaymentCardInjectorFactory((owner = this.owner).appComponent, owner.self);
    }
}
