package app.injection;

import javax.inject.Provider;

/**
 * Provides ActivityFragmentFactory instances bound to one ActivityComponent.
 */
public final class StoreActivityFragmentFactoryProvider implements Provider<Object> {
    public final ActivityComponent component;

    public StoreActivityFragmentFactoryProvider(ActivityComponent activityComponent) {
        this.component = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent activityComponent = this.component;
        // No caching: each call constructs a new factory.
        return new ActivityFragmentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
