/*
 * Sets a PaymentCardFragment's paymentHelper from the AppComponent provider first. It then builds
 * the view-model factory map from the same component, so if the provider lookup throws, neither
 * field is set.
 */
package app.injection;

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
import dagger.android.AndroidInjector;

public final class PaymentCardFragmentMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public PaymentCardFragmentMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        PaymentCardFragment paymentCardFragment = (PaymentCardFragment) obj;
        AppComponent appComponent = this.appComponent;
        paymentCardFragment.paymentHelper = appComponent.paymentHelper.get();
        paymentCardFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    }
}
