package app.injection;

import app.provider.InstanceProvider;

/**
 * Each get() builds a new WebViewSubcomponentFactory from the owner's activity and app component.
 */
public final class WebViewSubcomponentFactoryProvider implements InstanceProvider<Object> {

    public final CardListActivityInjector owner;

    public WebViewSubcomponentFactoryProvider(
        final CardListActivityInjector owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new WebViewSubcomponentFactory(owner.activity, owner.component);
    }
}
