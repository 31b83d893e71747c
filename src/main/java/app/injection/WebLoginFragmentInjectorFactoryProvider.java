package app.injection;

import javax.inject.Provider;

/**
 * Each get() builds a new LoginWebViewSubcomponentFactory from the owner's app component and the
 * owner itself.
 */
public final class WebLoginFragmentInjectorFactoryProvider implements Provider<Object> {

    public final NewWebLoginInjector owner;

    public WebLoginFragmentInjectorFactoryProvider(
        final NewWebLoginInjector owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new LoginWebViewSubcomponentFactory(owner.component, owner);
    }
}
