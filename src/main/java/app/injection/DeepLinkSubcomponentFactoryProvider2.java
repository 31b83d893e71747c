/*
 * A new DeepLinkSubcomponentFactory is built on every get() call. Each one is wired to the
 * appComponent and self fields read from the deep-link activity injector held since construction.
 */
package app.injection;

import javax.inject.Provider;

public final class DeepLinkSubcomponentFactoryProvider2 implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public DeepLinkSubcomponentFactoryProvider2(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector deepLinkActivityInjector = this.module;
        return new DeepLinkSubcomponentFactory(deepLinkActivityInjector.appComponent, deepLinkActivityInjector.self);
    }
}
