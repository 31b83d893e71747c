/*
 * Hands out a new ActivityWishlistInjectorFactory per get(), carrying the owning
 * HomeActivityComponent's appComponent and self reference; successive calls never share a factory.
 */
package app.injection;

import javax.inject.Provider;

public final class ActivityWishlistInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent owner;

    public ActivityWishlistInjectorFactoryProvider(HomeActivityComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        HomeActivityComponent owner;
        return new ActivityWishlistInjectorFactory((owner = this.owner).appComponent, owner.self);
    }
}
