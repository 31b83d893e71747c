/*
 * On each get() call, builds a new BankInputFragmentInjectorFactory from the held
 * BankRegistrationInjector's component and self fields, so every request receives its own factory
 * instance.
 */
package app.injection;

import javax.inject.Provider;

public final class BankRegistrationChildInjectorProvider implements Provider<Object> {

    public final BankRegistrationInjector bankRegistrationInjector;

    public BankRegistrationChildInjectorProvider(BankRegistrationInjector bankRegistrationInjector) {
        this.bankRegistrationInjector = bankRegistrationInjector;
    }

    @Override
    public final Object get() {
        return new BankInputFragmentInjectorFactory(this.bankRegistrationInjector.component, this.bankRegistrationInjector.self);
    }
}
