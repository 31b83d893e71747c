/*
 * Gives a BankAgreementFragment its payment helper, fetched from the app component's provider on
 * every injection.
 */
package app.injection;

import app.payment.bank.BankAgreementFragment;

public final class DialogMembersInjector3 implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public DialogMembersInjector3(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Any other object type fails the cast with ClassCastException.
     */
    @Override
    public final void inject(Object o) {
        ((BankAgreementFragment) o).paymentHelper = this.appComponent.paymentHelper.get();
    }
}
