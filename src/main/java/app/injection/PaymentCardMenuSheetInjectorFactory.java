/*
 * Creates a PaymentCardMenuSheetInjector for each PaymentCardMenuSheet. The injector holds only
 * the AppComponent, so card-list activity bindings play no part in it.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.payment.PaymentCardMenuSheet;

public final class PaymentCardMenuSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PaymentCardMenuSheetInjectorFactory(AppComponent appComponent, CardListActivityInjector cardListActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PaymentCardMenuSheet) obj).getClass();
        // The getClass call just above throws NullPointerException for a null sheet, so this line
        // runs only for a non-null PaymentCardMenuSheet.
        return new PaymentCardMenuSheetInjector(this.appComponent);
    }
}
