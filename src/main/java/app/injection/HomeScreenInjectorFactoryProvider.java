package app.injection;

import javax.inject.Provider;

/**
 * Each get() builds a new HomeStoreModeFragmentInjectorFactory from the owning HomeActivityComponent's app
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
        return new HomeStoreModeFragmentInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
