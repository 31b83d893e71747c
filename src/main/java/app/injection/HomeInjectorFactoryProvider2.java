/*
 * Constructs a new ProfileInjectorFactory on each get(), from the appComponent and self of the
 * home activity component given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class HomeInjectorFactoryProvider2 implements Provider<Object> {
    public final HomeActivityComponent module;

    public HomeInjectorFactoryProvider2(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.module;
        return new ProfileInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
