/*
 * For each CardRegistrationActivity passed to create, builds a new CardRegistrationComponent on
 * the stored app component. The activity is checked for type and null but is not passed on.
 */
package app.injection;

import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity;
import dagger.android.AndroidInjector;

public final class CardRegistrationFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CardRegistrationFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CardRegistrationActivity) obj).getClass(); // null check
        return new CardRegistrationComponent(component);
    }
}
