/*
 * Creates a PaymentCardFragmentMembersInjector for each PaymentCardFragment. The returned injector
 * depends on the AppComponent alone, not on the home activity graph.
 */
package app.injection;

import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PaymentCardFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PaymentCardFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        PaymentCardFragment paymentCardFragment = (PaymentCardFragment) obj;
        // A null fragment is rejected with NullPointerException before an injector is built.
        Objects.requireNonNull(paymentCardFragment);
        return new PaymentCardFragmentMembersInjector(this.appComponent);
    }
}
