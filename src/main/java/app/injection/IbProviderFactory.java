/*
 * Each get() returns a new WishlistFragmentInjectorFactory built from the HomeActivityComponent's
 * appComponent and self fields; nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class IbProviderFactory implements Provider<Object> {
    public final HomeActivityComponent module;

    public IbProviderFactory(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    @Override
    public Object get() {
        return new WishlistFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
