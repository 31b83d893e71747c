/*
 * Each get() builds a new LoginSubcomponentFactory2 from the owning HomeActivityComponent's
 * appComponent and self reference; nothing is cached across calls.
 */
package app.injection;

import javax.inject.Provider;

public final class LoginSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent owner;

    public LoginSubcomponentFactoryProvider(HomeActivityComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        HomeActivityComponent owner;
        return new LoginSubcomponentFactory2((owner = this.owner).appComponent, owner.self);
    }
}
