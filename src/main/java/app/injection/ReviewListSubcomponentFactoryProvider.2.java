package app.injection;

import javax.inject.Provider;

public final class ReviewListSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent module;

    public ReviewListSubcomponentFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    /**
     * Each call returns a new ReviewListSubcomponentFactory from the home component's app
     * component and self.
     */
    @Override
    public final Object get() {
        HomeActivityComponent module = this.module;
        return new ReviewListSubcomponentFactory(module.appComponent, module.self);
    }
}
