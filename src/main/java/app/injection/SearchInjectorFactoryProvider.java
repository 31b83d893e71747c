package app.injection;

import javax.inject.Provider;

public final class SearchInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent module;

    public SearchInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    /**
     * Each call returns a new HomeSearchFragmentInjectorFactory from the home component's app component and
     * self.
     */
    @Override
    public final Object get() {
        HomeActivityComponent module = this.module;
        return new HomeSearchFragmentInjectorFactory(module.appComponent, module.self);
    }
}
