/*
 * Creates a PaymentWebFragmentInjector for each PaymentWebFragment using the AppComponent alone.
 * The fragment argument is checked for type and null but never stored.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.listener.PaymentWebFragment;

public final class PaymentWebFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PaymentWebFragmentInjectorFactory(AppComponent appComponent, CardListActivityInjector cardListActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        PaymentWebFragment paymentWebFragment = (PaymentWebFragment) obj;
        // getClass throws NullPointerException for a null fragment, which stops create before the
        // injector is built.
        paymentWebFragment.getClass();
        return new PaymentWebFragmentInjector(this.appComponent);
    }
}
