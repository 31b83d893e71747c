/*
 * Each get() returns a new FavoriteSelectionDialogInjectorFactory built from the owning
 * DeepLinkActivityInjector's appComponent and self reference, despite the class name.
 */
package app.injection;

import javax.inject.Provider;

public final class PinCheckerInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector owner;

    public PinCheckerInjectorFactoryProvider(DeepLinkActivityInjector owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector owner;
        return new FavoriteSelectionDialogInjectorFactory((owner = this.owner).appComponent, owner.self);
    }
}
