package app.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new ErrorStateBinding from the HomeActivityComponent's app component and self
 * reference.
 */
public final class ErrorStateBindingProvider implements Provider<Object> {
    public final HomeActivityComponent owner;

    public ErrorStateBindingProvider(HomeActivityComponent activityComponent) {
        this.owner = activityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent activityComponent = this.owner;
        return new ErrorStateBinding(activityComponent.appComponent, activityComponent.self);
    }
}
