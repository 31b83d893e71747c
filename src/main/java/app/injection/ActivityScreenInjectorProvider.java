/*
 * Returns a new ActivityScreenInjectorFactory on each get() call, made from the
 * HomeActivityComponent's appComponent and self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ActivityScreenInjectorProvider implements Provider<Object> {

    public final HomeActivityComponent activityComponent;

    public ActivityScreenInjectorProvider(HomeActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new ActivityScreenInjectorFactory(this.activityComponent.appComponent, this.activityComponent.self);
    }
}
