package app.injection;

import cq.a_2;

public final class AccessTokenInjectorFactoryProvider implements a_2<Object> {
    public final NativeLoginSubcomponent owner;

    public AccessTokenInjectorFactoryProvider(NativeLoginSubcomponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        NativeLoginSubcomponent owner;
        // component and selfReference come from one NativeLoginSubcomponent; each get() returns a
        // new factory.
        return new AccessTokenInjectorFactory((owner = this.owner).component, owner.selfReference);
    }
}
