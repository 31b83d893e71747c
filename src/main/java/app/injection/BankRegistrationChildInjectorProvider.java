package app.injection;

public final class BankRegistrationChildInjectorProvider implements cq.a_2<Object> {

    public final BankRegistrationInjector bankRegistrationInjector;

    public BankRegistrationChildInjectorProvider(BankRegistrationInjector bankRegistrationInjector) {
        this.bankRegistrationInjector = bankRegistrationInjector;
    }

    @Override
    public final Object get() {
        return new BankRegistrationChildInjectorFactory(this.bankRegistrationInjector.component, this.bankRegistrationInjector.self);
    }
}
