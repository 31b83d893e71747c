/*
 * Injects a PaymentWebFragment with a payment helper and a view-model factory, both from the app
 * component.
 */
package app.injection;

import app.listener.PaymentWebFragment;
import dagger.android.AndroidInjector;

public final class ServiceMembersInjector2 implements AndroidInjector {
    public final AppComponent component;

    public ServiceMembersInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A wrong argument type throws ClassCastException before paymentHelper is set.
        final PaymentWebFragment paymentWebFragment = (PaymentWebFragment) obj;
        paymentWebFragment.paymentHelper = this.component.paymentHelperProvider.get();
        paymentWebFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
