package app.injection;

import app.provider.InstanceProvider;

/**
 * Returns a new Destination per get(), tied to the owning BankRegistrationInjector.
 */
public final class DestinationProvider implements InstanceProvider<Object> {

    public final BankRegistrationInjector owner;

    public DestinationProvider(
        final BankRegistrationInjector owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new Destination(owner.component, owner.self);
    }
}
