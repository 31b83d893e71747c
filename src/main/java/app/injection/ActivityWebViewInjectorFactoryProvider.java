/*
 * Each get call returns a new ActivityWebViewFragmentInjectorFactory, built from the app component
 * and self reference that the held ActivityComponent exposes.
 */
package app.injection;

import javax.inject.Provider;

public final class ActivityWebViewInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent module;

    public ActivityWebViewInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.module = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent activityComponent = this.module;
        // Nothing is cached, so two get calls yield two separate factories.
        return new ActivityWebViewFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
