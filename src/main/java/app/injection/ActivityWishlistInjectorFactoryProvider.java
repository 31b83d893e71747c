package app.injection;

import javax.inject.Provider;

public final class ActivityWishlistInjectorFactoryProvider implements Provider<Object> {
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
