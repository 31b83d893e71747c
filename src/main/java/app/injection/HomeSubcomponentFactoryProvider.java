/*
 * Each get call returns a new HomeWebViewSubcomponentFactory built from the captured
 * HomeActivityComponent's appComponent and self fields, placing web-view injection inside that
 * home activity graph.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider of HomeWebViewSubcomponentFactory for one HomeActivityComponent.
 */
public final class HomeSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent component;

    public HomeSubcomponentFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.component;
        return new HomeWebViewSubcomponentFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
