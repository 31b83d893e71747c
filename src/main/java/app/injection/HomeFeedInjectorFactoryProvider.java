package app.injection;

import javax.inject.Provider;

/**
 * Returns a new HomeWebViewInjectorFactory on each get(), bound to the owner.
 */
public final class HomeFeedInjectorFactoryProvider implements Provider<Object> {

    public final HomeActivityComponent owner;

    public HomeFeedInjectorFactoryProvider(
        final HomeActivityComponent owner
    ) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new HomeWebViewInjectorFactory(owner.appComponent, owner.self);
    }
}
