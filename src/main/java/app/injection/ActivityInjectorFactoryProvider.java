/*
 * Each get call returns a new BarcodeTutorialInjectorFactory built from the captured
 * ActivityComponent's appComponent and self fields, so all of them serve that one activity graph.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provides BarcodeTutorialInjectorFactory for one ActivityComponent.
 */
public final class ActivityInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent component;

    public ActivityInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.component = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent activityComponent = this.component;
        return new BarcodeTutorialInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
