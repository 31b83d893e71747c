package app.injection;

import javax.inject.Provider;

public final class ProductListFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent module;

    public ProductListFragmentSubcomponentFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    /**
     * Each call returns a new ProductRankingFragmentInjectorFactory from the home component's app
     * component and self.
     */
    @Override
    public final Object get() {
        HomeActivityComponent module = this.module;
        return new ProductRankingFragmentInjectorFactory(module.appComponent, module.self);
    }
}
