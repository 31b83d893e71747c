/*
 * Provider whose get() returns a new MembershipInjectorFactory on every call, built from the
 * DeepLinkActivityInjector's appComponent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class StoreViewModelProvider implements Provider<Object> {
    public final app.injection.DeepLinkActivityInjector storeSubcomponent;

    public StoreViewModelProvider(DeepLinkActivityInjector storeSubcomponent) {
        this.storeSubcomponent = storeSubcomponent;
    }

    @Override
    public final Object get() {
        return new MembershipInjectorFactory(storeSubcomponent.appComponent, storeSubcomponent.self);
    }
}
