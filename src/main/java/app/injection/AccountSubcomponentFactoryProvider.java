/*
 * Each get() reads the owner field once and builds a new AccountSubcomponentFactory from that
 * ReviewListSubcomponent's component and selfReference; no instance is reused.
 */
package app.injection;

import javax.inject.Provider;

public final class AccountSubcomponentFactoryProvider implements Provider<Object> {
    public final ReviewListSubcomponent owner;

    public AccountSubcomponentFactoryProvider(ReviewListSubcomponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ReviewListSubcomponent owner;
        return new AccountSubcomponentFactory((owner = this.owner).component, owner.selfReference);
    }
}
