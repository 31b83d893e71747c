/*
 * Creates a BankInputFragmentInjector for a BankInputFragment, checking the target first, and
 * hands only the app component to the injector.
 */
package app.injection;

import app.payment.bank.BankInputFragment;
import dagger.android.AndroidInjector;

public final class BankInputFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BankInputFragmentInjectorFactory(AppComponent appComponent, BankRegistrationInjector bankRegistrationInjector) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((BankInputFragment) obj).getClass();
        // The cast and getClass call above fail fast, with ClassCastException for a wrong type or
        // NullPointerException for null.
        return new BankInputFragmentInjector(this.component);
    }
}
