/*
 * Supplies a new CardListFragmentSubcomponentFactory on each get() call, built from the component
 * and self fields of the CardListActivityInjector it was given.
 */
package app.injection;

import javax.inject.Provider;

public final class CardListFragmentFactoryProvider2 implements Provider<Object> {

    public final CardListActivityInjector source;

    public CardListFragmentFactoryProvider2(CardListActivityInjector paramCardListActivityInjector) {
        this.source = paramCardListActivityInjector;
    }

    @Override
    public final Object get() {
        return new CardListFragmentSubcomponentFactory(this.source.component, this.source.self);
    }
}
