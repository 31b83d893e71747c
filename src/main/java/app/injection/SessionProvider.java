/*
 * On each get call, returns a new PaymentCardMenuSheetInjectorFactory built from the held
 * CardListActivityInjector's component field and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class SessionProvider implements Provider<Object> {
    public final CardListActivityInjector component;

    public SessionProvider(CardListActivityInjector cardListActivityInjector) {
        this.component = cardListActivityInjector;
    }

    @Override
    public Object get() {
        CardListActivityInjector component = this.component;
        return new PaymentCardMenuSheetInjectorFactory(component.component, component.self);
    }
}
