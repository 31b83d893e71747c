/*
 * Fills two fields of a PaymentWebFragment on each inject call: paymentHelper through the
 * AppComponent's get() and viewModelFactory through AppComponent.buildInjectorMap.
 * ZSubcomponentFactory returns this injector.
 */
package app.injection;

import app.listener.PaymentWebFragment;
import dagger.android.AndroidInjector;

public final class V8MembersInjector implements AndroidInjector<PaymentWebFragment> {
    public final AppComponent component;

    public V8MembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(PaymentWebFragment paymentWebFragment) {
        paymentWebFragment.paymentHelper = this.component.paymentHelper.get();
        paymentWebFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
