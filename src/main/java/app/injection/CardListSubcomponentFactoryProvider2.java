/*
 * Hands out a new MaintenanceSubcomponentFactory per get() call, built from the component and self
 * fields of the CardListActivityInjector given at construction; those fields are read at call
 * time, not captured earlier.
 */
package app.injection;

import javax.inject.Provider;

public final class CardListSubcomponentFactoryProvider2 implements Provider<Object> {
    public final CardListActivityInjector cardListActivityInjector;

    public CardListSubcomponentFactoryProvider2(CardListActivityInjector cardListActivityInjector) {
        this.cardListActivityInjector = cardListActivityInjector;
    }

    @Override
    public final Object get() {
        CardListActivityInjector cardListActivityInjector = this.cardListActivityInjector;
        return new MaintenanceSubcomponentFactory(cardListActivityInjector.component, cardListActivityInjector.self);
    }
}
