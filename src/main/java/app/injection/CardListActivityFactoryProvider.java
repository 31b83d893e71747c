/*
 * Supplies a new CardListActivityFactory on every get(), built from the app component's self
 * reference.
 */
package app.injection;

import javax.inject.Provider;

public final class CardListActivityFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public CardListActivityFactoryProvider(
        final AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // self is read each time get() runs.
        return new CardListActivityFactory(component.self);
    }
}
