package app.injection;

import javax.inject.Provider;

/**
 * Each get() builds a new HomeProductListTabFragmentInjectorFactory from the owner's app component and
 * self reference.
 */
public final class HomeProductListTabInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent owner;

    public HomeProductListTabInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.owner = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.owner;
        return new HomeProductListTabFragmentInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
