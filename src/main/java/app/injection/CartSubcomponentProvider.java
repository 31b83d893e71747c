/*
 * Provider returning a new CartSubcomponentFactory per get call, built from the
 * DeepLinkActivityInjector's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class CartSubcomponentProvider implements Provider<Object> {
    public final DeepLinkActivityInjector component;

    public CartSubcomponentProvider(DeepLinkActivityInjector componentModule) {
        this.component = componentModule;
    }

    @Override
    public final Object get() {
        return new CartSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
