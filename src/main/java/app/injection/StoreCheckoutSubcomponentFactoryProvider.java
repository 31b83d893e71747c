package app.injection;

import javax.inject.Provider;

/**
 * Every get() returns a new CheckoutSubcomponentFactory2, tied to the owning ActivityComponent and
 * its app component.
 */
public final class StoreCheckoutSubcomponentFactoryProvider implements Provider<Object> {
    public final ActivityComponent owner;

    public StoreCheckoutSubcomponentFactoryProvider(ActivityComponent activityComponent) {
        this.owner = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent activityComponent = this.owner;
        return new CheckoutSubcomponentFactory2(activityComponent.appComponent, activityComponent.self);
    }
}
