/*
 * Provider that builds a new PaymentNoticeDialogInjectorFactory on each get call, passing the card
 * list injector's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class CardListDialogInjectorFactoryProvider implements Provider<Object> {
    public final CardListActivityInjector component;

    public CardListDialogInjectorFactoryProvider(CardListActivityInjector cardListActivityInjector) {
        this.component = cardListActivityInjector;
    }

    @Override
    public final Object get() {
        return new PaymentNoticeDialogInjectorFactory(this.component.component, this.component.self);
    }
}
