package app.injection;

import javax.inject.Provider;

/**
 * Supplies HomeFragmentInjectorFactory instances for one HomeActivityComponent.
 */
public final class HomeFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent component;

    public HomeFragmentInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.component;
        // Every call constructs a fresh factory; nothing is cached.
        return new HomeFragmentInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
