/*
 * Injects a PaymentCardFragment with a payment helper and a view-model factory from the app
 * component, the same pair NotificationMembersInjector gives CardRegistrationFragment.
 */
package app.injection;

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
import dagger.android.AndroidInjector;

public final class PaymentCardFragmentMembersInjector2 implements AndroidInjector {
    public final AppComponent component;

    public PaymentCardFragmentMembersInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A wrong argument type throws ClassCastException before any field is set.
        final PaymentCardFragment paymentCardFragment = (PaymentCardFragment) obj;
        paymentCardFragment.paymentHelper = this.component.paymentHelperProvider.get();
        paymentCardFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
