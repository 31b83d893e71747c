package app.injection;

import javax.inject.Provider;

/**
 * Each get() builds a new A9SubcomponentFactory2 from the owner's activity and app component.
 */
public final class WebViewSubcomponentFactoryProvider implements Provider<Object> {

    public final CardListActivityInjector owner;

    public WebViewSubcomponentFactoryProvider(
        final CardListActivityInjector owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new A9SubcomponentFactory2(owner.component, owner.self);
    }
}
