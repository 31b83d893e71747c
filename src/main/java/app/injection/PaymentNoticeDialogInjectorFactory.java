/*
 * create accepts only a WithdrawErrorDialog. Any other type fails the cast with
 * ClassCastException, and a null dialog fails at getClass with NullPointerException.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.payment.WithdrawErrorDialog;

/**
 * Creates a CardListWithdrawErrorDialogInjector for each dialog, using only the app component.
 */
public final class PaymentNoticeDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PaymentNoticeDialogInjectorFactory(AppComponent appComponent, CardListActivityInjector cardListActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        WithdrawErrorDialog paymentNoticeDialog = (WithdrawErrorDialog) obj;
        paymentNoticeDialog.getClass();
        return new CardListWithdrawErrorDialogInjector(this.appComponent);
    }
}
