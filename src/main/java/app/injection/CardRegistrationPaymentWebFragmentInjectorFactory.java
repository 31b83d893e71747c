package app.injection;

import app.listener.PaymentWebFragment;
import dagger.android.AndroidInjector;

public final class CardRegistrationPaymentWebFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CardRegistrationPaymentWebFragmentInjectorFactory(AppComponent component, CardRegistrationComponent cardRegistrationComponent) {
        this.component = component;
    }

    /**
     * A PaymentWebFragment here gets a Z8MembersInjector. A wrong type
     * fails at the cast, and null at getClass().
     */
    @Override
    public final AndroidInjector create(Object object) {
        ((PaymentWebFragment) object).getClass();
        return new Z8MembersInjector(this.component);
    }
}
