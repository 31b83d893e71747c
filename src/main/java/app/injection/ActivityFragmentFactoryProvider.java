/*
 * Supplies a new StoreDetailsSubcomponentBuilder on each get() call, built from the held
 * ActivityComponent's appComponent and self fields.
 */
package app.injection;

import javax.inject.Provider;

public final class ActivityFragmentFactoryProvider implements Provider<Object> {

    public final ActivityComponent source;

    public ActivityFragmentFactoryProvider(ActivityComponent paramActivityComponent) {
        this.source = paramActivityComponent;
    }

    @Override
    public final Object get() {
        return new StoreDetailsSubcomponentBuilder(this.source.appComponent, this.source.self);
    }
}
