package app.injection;

import javax.inject.Provider;

public final class HomeInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent module;

    public HomeInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    /**
     * Uses the same two home component references as the subcomponent provider. Each call returns
     * a new instance.
     */
    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.module;
        return new HomeInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
