package app.injection;

import javax.inject.Provider;

/**
 * Each get() builds a new HomeScreenInjectorFactory from the owning HomeActivityComponent's app
 * component and self reference.
 */
public final class HomeScreenInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent owner;

    public HomeScreenInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.owner = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.owner;
        return new HomeScreenInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
