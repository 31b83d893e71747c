package app.injection;

import javax.inject.Provider;

public final class ReviewProviderFactory implements Provider<Object> {
    public final CardListActivityInjector module;

    public ReviewProviderFactory(CardListActivityInjector cardListActivityInjector) {
        this.module = cardListActivityInjector;
    }

    /**
     * A new CardDeactivateFragmentInjectorFactory per call, built from the card list injector's component and
     * self.
     */
    @Override
    public final Object get() {
        return new CardDeactivateFragmentInjectorFactory(this.module.component, this.module.self);
    }
}
