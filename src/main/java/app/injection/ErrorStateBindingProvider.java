package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new ErrorStateBinding from the ActivityComponent's app component and self
 * reference.
 */
public final class ErrorStateBindingProvider implements Provider<Object> {
    public final ActivityComponent owner;

    public ErrorStateBindingProvider(ActivityComponent activityComponent) {
        this.owner = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent activityComponent = this.owner;
        return new ErrorStateBinding(activityComponent.appComponent, activityComponent.self);
    }
}
