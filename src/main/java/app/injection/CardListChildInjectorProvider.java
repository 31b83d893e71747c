package app.injection;

public final class CardListChildInjectorProvider implements cq.a_2<Object> {

    public final CardListActivityInjector cardListActivityInjector;

    public CardListChildInjectorProvider(CardListActivityInjector cardListActivityInjector) {
        this.cardListActivityInjector = cardListActivityInjector;
    }

    @Override
    public final Object get() {
        return new CardListChildInjectorFactory(this.cardListActivityInjector.component, this.cardListActivityInjector.self);
    }
}
