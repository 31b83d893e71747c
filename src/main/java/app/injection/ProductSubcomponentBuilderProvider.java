/*
 * Returns a new ProductSubcomponentBuilder, made from the ActivityComponent's appComponent and
 * self fields, each time get() is called.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductSubcomponentBuilderProvider implements Provider<Object> {

    public final ActivityComponent activityComponent;

    public ProductSubcomponentBuilderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new ProductSubcomponentBuilder(activityComponent.appComponent, activityComponent.self);
    }
}
