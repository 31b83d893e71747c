/*
 * Creates injectors for BankAgreementFragment. Each create call returns a new
 * DialogMembersInjector3 built from the stored app component alone.
 */
package app.injection;

import app.payment.bank.BankAgreementFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ForceUpdateSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent component;

    public ForceUpdateSubcomponentFactory2(AppComponent appComponent, BankRegistrationInjector bankRegistrationInjector) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null throws NullPointerException and a non-BankAgreementFragment throws
        // ClassCastException before any injector is made.
        final BankAgreementFragment bankAgreementFragment = (BankAgreementFragment) Objects.requireNonNull(obj);
        return new DialogMembersInjector3(this.component);
    }
}
