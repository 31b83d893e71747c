/*
 * Hands out a new VelviBexDialogFragmentInjectorFactory on each get() call, built from the held
 * ActivityComponent's appComponent and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ActivityFragmentInjectorProvider implements Provider<Object> {

    public final ActivityComponent activityComponent;

    public ActivityFragmentInjectorProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new VelviBexDialogFragmentInjectorFactory(this.activityComponent.appComponent, this.activityComponent.self);
    }
}
