/*
 * Builds a new SearchSubcomponentFactory on every get() call from the component and self fields of
 * the held CardListActivityInjector; nothing is cached, so each caller receives a distinct
 * factory.
 */
package app.injection;

import javax.inject.Provider;

public final class CardListSearchSubcomponentFactoryProvider implements Provider<Object> {
    public final CardListActivityInjector cardListActivityInjector;

    public CardListSearchSubcomponentFactoryProvider(CardListActivityInjector cardListActivityInjector) {
        this.cardListActivityInjector = cardListActivityInjector;
    }

    @Override
    public final Object get() {
        CardListActivityInjector cardListActivityInjector = this.cardListActivityInjector;
        return new SearchSubcomponentFactory(cardListActivityInjector.component, cardListActivityInjector.self);
    }
}
