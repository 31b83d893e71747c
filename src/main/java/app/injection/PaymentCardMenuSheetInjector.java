/*
 * Sets only the viewModelFactory of a PaymentCardMenuSheet, building the map from the AppComponent
 * anew on each inject call.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.payment.PaymentCardMenuSheet;

public final class PaymentCardMenuSheetInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public PaymentCardMenuSheetInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((PaymentCardMenuSheet) obj).viewModelFactory = AppComponent.buildInjectorMap(this.appComponent);
    }
}
