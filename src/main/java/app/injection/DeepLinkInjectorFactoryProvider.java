package app.injection;

import javax.inject.Provider;

public final class DeepLinkInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public DeepLinkInjectorFactoryProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    /**
     * Each call builds a new MemberFragmentInjectorFactory from the deep-link component's app component
     * and self reference.
     */
    @Override
    public final Object get() {
        DeepLinkActivityInjector deepLinkActivityInjector = this.module;
        return new MemberFragmentInjectorFactory(deepLinkActivityInjector.appComponent, deepLinkActivityInjector.self);
    }
}
