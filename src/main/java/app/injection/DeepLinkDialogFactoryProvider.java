package app.injection;

import app.provider.InstanceProvider;

/**
 * Each get() returns a new DeepLinkDialogFactory built from the owning injector's app component
 * and self reference.
 */
public final class DeepLinkDialogFactoryProvider implements InstanceProvider<Object> {
    public final DeepLinkActivityInjector owner;

    public DeepLinkDialogFactoryProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.owner = deepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector deepLinkActivityInjector = this.owner;
        return new DeepLinkDialogFactory(deepLinkActivityInjector.appComponent, deepLinkActivityInjector.self);
    }
}
