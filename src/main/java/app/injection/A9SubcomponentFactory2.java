/*
 * Creates the members injector for a PaymentOptionDialog: create throws NullPointerException on a
 * null dialog and otherwise returns a new PaymentOptionDialogInjector built from the AppComponent
 * kept at construction.
 */
package app.injection;

import app.payment.PaymentOptionDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class A9SubcomponentFactory2 implements AndroidInjector.Factory<PaymentOptionDialog> {
    public final AppComponent component;

    public A9SubcomponentFactory2(AppComponent appComponent, CardListActivityInjector cardListActivityInjector) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<PaymentOptionDialog> create(PaymentOptionDialog paymentOptionDialog) {
        Objects.requireNonNull(paymentOptionDialog);
        return new PaymentOptionDialogInjector(this.component);
    }
}
