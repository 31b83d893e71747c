package app.injection;

import javax.inject.Provider;

public final class CardListFragmentInjectorFactoryProvider implements Provider<Object> {
    public final CardListActivityInjector component;

    public CardListFragmentInjectorFactoryProvider(CardListActivityInjector cardListActivityInjector) {
        this.component = cardListActivityInjector;
    }

    /**
     * Reads the injector's fields at call time and builds a new factory each time.
     */
    @Override
    public final Object get() {
        return new CardListFragmentInjectorFactory(this.component.component, this.component.self);
    }
}
