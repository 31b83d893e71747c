/*
 * Supplies a fresh BankRegistrationInjectorFactory on every get(), built from the component's self
 * reference.
 */
package app.injection;

import javax.inject.Provider;

public final class BankRegistrationInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public BankRegistrationInjectorFactoryProvider(
        final AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // component.self is read when get() runs, not at construction.
        return new BankRegistrationInjectorFactory(component.self);
    }
}
