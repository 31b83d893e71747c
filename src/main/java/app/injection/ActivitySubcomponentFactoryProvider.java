/*
 * Each get call returns a new NotificationSubcomponentFactory2, built from the app component and
 * self reference of the wrapped ActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class ActivitySubcomponentFactoryProvider implements Provider<Object> {
    public final ActivityComponent module;

    public ActivitySubcomponentFactoryProvider(ActivityComponent activityComponent) {
        this.module = activityComponent;
    }

    @Override
    public final Object get() {
        // The component is read at call time, so each call works from whatever the field holds
        // then.
        ActivityComponent activityComponent = this.module;
        return new NotificationSubcomponentFactory2(activityComponent.appComponent, activityComponent.self);
    }
}
