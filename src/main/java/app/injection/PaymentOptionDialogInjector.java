/*
 * Sets a PaymentOptionDialog's view-model factory to AppComponent.buildInjectorMap for the stored
 * component. Any other argument type fails at the cast.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.payment.PaymentOptionDialog;

public final class PaymentOptionDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public PaymentOptionDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        ((PaymentOptionDialog) obj).viewModelFactory = AppComponent.buildInjectorMap(component);
    }
}
