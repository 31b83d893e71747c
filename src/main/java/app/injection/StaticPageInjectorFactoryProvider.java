/*
 * Each get() builds a new StoreSelectionFragmentInjectorFactory3 from the owning
 * ActivityComponent's appComponent and self reference; nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class StaticPageInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent owner;

    public StaticPageInjectorFactoryProvider(ActivityComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ActivityComponent owner;
        return new StoreSelectionFragmentInjectorFactory3((owner = this.owner).appComponent, owner.self);
    }
}
