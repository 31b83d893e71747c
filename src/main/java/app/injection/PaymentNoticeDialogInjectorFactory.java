package app.injection;

import dagger.android.AndroidInjector;
import payment.PaymentNoticeDialog;

/**
 * Creates a PaymentNoticeDialogInjector for each dialog, using only the app component.
 */
public final class PaymentNoticeDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PaymentNoticeDialogInjectorFactory(AppComponent appComponent, CardListActivityInjector cardListActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        PaymentNoticeDialog paymentNoticeDialog = (PaymentNoticeDialog) obj;
        // Null dialogs fail here with NullPointerException.
        paymentNoticeDialog.getClass();
        return new PaymentNoticeDialogInjector(this.appComponent);
    }
}
