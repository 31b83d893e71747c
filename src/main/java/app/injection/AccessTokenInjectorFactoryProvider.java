/*
 * Supplies a new ImSubcomponentFactory on each get(), built from the owning
 * NativeLoginSubcomponent's component and selfReference; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class AccessTokenInjectorFactoryProvider implements Provider<Object> {
    public final NativeLoginSubcomponent owner;

    public AccessTokenInjectorFactoryProvider(NativeLoginSubcomponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        NativeLoginSubcomponent owner;
        return new ImSubcomponentFactory((owner = this.owner).component, owner.selfReference);
    }
}
