package app.injection;

import javax.inject.Provider;

/**
 * Provider of HomeScreenInjectorFactory for one HomeActivityComponent.
 */
public final class HomeScreenInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent component;

    public HomeScreenInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.component;
        // Each get() yields a new factory from appComponent and self.
        return new HomeScreenInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
