package app.injection;

import javax.inject.Provider;

/**
 * Returns a new WebViewSubcomponentFactory per get(), tied to the owning BankRegistrationInjector.
 */
public final class DestinationProvider implements Provider<Object> {

    public final BankRegistrationInjector owner;

    public DestinationProvider(
        final BankRegistrationInjector owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new WebViewSubcomponentFactory(owner.component, owner.self);
    }
}
