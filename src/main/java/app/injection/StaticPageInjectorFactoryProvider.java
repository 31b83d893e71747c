package app.injection;

import cq.a_2;

public final class StaticPageInjectorFactoryProvider implements a_2<Object> {
    public final ActivityComponent owner;

    public StaticPageInjectorFactoryProvider(ActivityComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ActivityComponent owner;
        // appComponent and self are read from the same ActivityComponent; each get() returns a new
        // factory.
        return new StaticPageInjectorFactory((owner = this.owner).appComponent, owner.self);
    }
}
