/*
 * Supplies a new HomeAccountSettingFragmentInjectorFactory on every get(), wired with the
 * HomeActivityComponent's appComponent and self reference, so each caller gets its own factory
 * instance.
 */
package app.injection;

import javax.inject.Provider;

public final class AccountFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent owner;

    public AccountFragmentInjectorFactoryProvider(HomeActivityComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        HomeActivityComponent owner;
        return new HomeAccountSettingFragmentInjectorFactory((owner = this.owner).appComponent, owner.self);
    }
}
