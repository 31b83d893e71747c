/*
 * Gives a PaymentWebFragment its payment helper from the AppComponent's provider and a view-model
 * factory built by AppComponent.buildInjectorMap.
 */
package app.injection;

import app.listener.PaymentWebFragment;
import dagger.android.AndroidInjector;

public final class PaymentWebFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PaymentWebFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        // The cast throws ClassCastException for other types before either field is set.
        final PaymentWebFragment target = (PaymentWebFragment)object;
        target.paymentHelper = this.component.paymentHelper.get();
        target.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
