package app.injection;

public final class CardListFragmentInjectorFactoryProvider implements cq.a_2<Object> {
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
