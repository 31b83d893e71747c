/*
 * Creates the injector for a PaymentWebFragment: create throws NullPointerException on null and
 * otherwise returns a new V8MembersInjector built from the AppComponent kept at construction.
 */
package app.injection;

import app.listener.PaymentWebFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ZSubcomponentFactory implements AndroidInjector.Factory<PaymentWebFragment> {
    public final AppComponent component;

    public ZSubcomponentFactory(AppComponent appComponent, OnboardingActivityInjector onboardingActivityInjector) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<PaymentWebFragment> create(PaymentWebFragment paymentWebFragment) {
        Objects.requireNonNull(paymentWebFragment);
        return new V8MembersInjector(this.component);
    }
}
