package app.injection;

import javax.inject.Provider;

public final class HomeReviewListSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent module;

    public HomeReviewListSubcomponentFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    /**
     * Each call returns a new ReviewListSubcomponentFactory2 from the home component's app
     * component and self.
     */
    @Override
    public final Object get() {
        HomeActivityComponent module = this.module;
        return new ReviewListSubcomponentFactory2(module.appComponent, module.self);
    }
}
