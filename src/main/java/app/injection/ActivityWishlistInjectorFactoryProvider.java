package app.injection;

import cq.a_2;

public final class ActivityWishlistInjectorFactoryProvider implements a_2<Object> {
    public final ActivityComponent owner;

    public ActivityWishlistInjectorFactoryProvider(ActivityComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ActivityComponent owner;
        // owner is assigned before owner.self is read, so both arguments share one activity
        // component.
        return new ActivityWishlistInjectorFactory((owner = this.owner).appComponent, owner.self);
    }
}
