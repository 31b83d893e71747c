/*
 * Injects a CardRegistrationFragment with a payment helper and a view-model factory, both taken
 * from the app component.
 */
package app.injection;

import cardregistration.CardRegistrationFragment;
import dagger.android.AndroidInjector;

public final class NotificationMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public NotificationMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A non-CardRegistrationFragment argument throws ClassCastException before paymentHelper
        // is set.
        final CardRegistrationFragment cardRegistrationFragment = (CardRegistrationFragment) obj;
        cardRegistrationFragment.paymentHelper = this.component.paymentHelperProvider.get();
        cardRegistrationFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
