/*
 * Supplies a new CardRegistrationFactory on each get() call and passes it the AppComponent's
 * cardRegistrationProvider field as read at the time of the call.
 */
package app.injection;

import javax.inject.Provider;

public final class CardRegistrationFactoryProvider implements Provider<Object>{

    public final AppComponent component;

    public CardRegistrationFactoryProvider(AppComponent paramAppComponent) {
        this.component = paramAppComponent;
    }

    @Override
    public final Object get() {
        return new CardRegistrationFactory(this.component.cardRegistrationProvider);
    }
}
