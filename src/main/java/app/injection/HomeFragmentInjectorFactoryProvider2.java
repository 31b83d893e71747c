/*
 * A new factory object is made on every get(). Each one receives the appComponent and self read
 * from the component stored at construction, so callers get distinct instances.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Supplies HomeMessageListFragmentInjectorFactory instances for one HomeActivityComponent.
 */
public final class HomeFragmentInjectorFactoryProvider2 implements Provider<Object> {
    public final HomeActivityComponent component;

    public HomeFragmentInjectorFactoryProvider2(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.component;
        return new HomeMessageListFragmentInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
