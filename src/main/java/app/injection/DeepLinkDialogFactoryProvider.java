package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new DeepLinkUsageRestrictionsDialogInjectorFactory built from the owning injector's app component
 * and self reference.
 */
public final class DeepLinkDialogFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector owner;

    public DeepLinkDialogFactoryProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.owner = deepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector deepLinkActivityInjector = this.owner;
        return new DeepLinkUsageRestrictionsDialogInjectorFactory(deepLinkActivityInjector.appComponent, deepLinkActivityInjector.self);
    }
}
