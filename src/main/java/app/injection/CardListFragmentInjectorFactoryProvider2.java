/*
 * Supplies a new PaymentWebFragmentInjectorFactory on every get() call, passing it the held
 * CardListActivityInjector's component and self fields as they stand at call time.
 */
package app.injection;

import javax.inject.Provider;

public final class CardListFragmentInjectorFactoryProvider2 implements Provider<Object> {
    public final CardListActivityInjector component;

    public CardListFragmentInjectorFactoryProvider2(CardListActivityInjector cardListActivityInjector) {
        this.component = cardListActivityInjector;
    }

    @Override
    public final Object get() {
        return new PaymentWebFragmentInjectorFactory(this.component.component, this.component.self);
    }
}
