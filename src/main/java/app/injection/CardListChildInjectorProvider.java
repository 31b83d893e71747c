/*
 * Provider that creates a new CardOptionSheetInjectorFactory from the CardListActivityInjector's
 * component and self fields every time get() is called.
 */
package app.injection;

import javax.inject.Provider;

public final class CardListChildInjectorProvider implements Provider<Object> {

    public final CardListActivityInjector cardListActivityInjector;

    public CardListChildInjectorProvider(CardListActivityInjector cardListActivityInjector) {
        this.cardListActivityInjector = cardListActivityInjector;
    }

    @Override
    public final Object get() {
        return new CardOptionSheetInjectorFactory(this.cardListActivityInjector.component, this.cardListActivityInjector.self);
    }
}
