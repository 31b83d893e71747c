package app.injection;

import javax.inject.Provider;

public final class HomeTabInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent module;

    public HomeTabInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    /**
     * Each call returns a new RegisterBackInStockInjectorFactory from the home component's app component and
     * self.
     */
    @Override
    public final Object get() {
        HomeActivityComponent module = this.module;
        return new RegisterBackInStockInjectorFactory(module.appComponent, module.self);
    }
}
