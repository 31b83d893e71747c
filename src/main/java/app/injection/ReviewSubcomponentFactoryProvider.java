/*
 * On each get call, builds a new ReviewSubcomponentFactory from the activity component's
 * appComponent and self fields, so nothing is shared.
 */
package app.injection;

import javax.inject.Provider;

public final class ReviewSubcomponentFactoryProvider implements Provider<Object> {
    public final ActivityComponent module;

    public ReviewSubcomponentFactoryProvider(ActivityComponent activityComponent) {
        this.module = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent module = this.module;
        return new ReviewSubcomponentFactory(module.appComponent, module.self);
    }
}
