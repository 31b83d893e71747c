/*
 * Returns a new YlSubcomponentFactory on every get(), built from the appComponent and self of the
 * held home activity component.
 */
package app.injection;

import javax.inject.Provider;

public final class HomeSubcomponentFactoryProvider2 implements Provider<Object> {
    public final HomeActivityComponent module;

    public HomeSubcomponentFactoryProvider2(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.module;
        return new YlSubcomponentFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
