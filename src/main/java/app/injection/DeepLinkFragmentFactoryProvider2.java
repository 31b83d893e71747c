/*
 * A new factory is built on each get() call, reading appComponent and self from the held injector
 * at that moment, so no factory instance is shared between callers.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider of DeepLinkWebViewFragmentInjectorFactory for one DeepLinkActivityInjector.
 */
public final class DeepLinkFragmentFactoryProvider2 implements Provider<Object> {
    public final DeepLinkActivityInjector component;

    public DeepLinkFragmentFactoryProvider2(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = deepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector deepLinkActivityInjector = this.component;
        return new DeepLinkWebViewFragmentInjectorFactory(deepLinkActivityInjector.appComponent, deepLinkActivityInjector.self);
    }
}
