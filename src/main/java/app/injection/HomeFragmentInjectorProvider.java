/*
 * Each get call returns a new HomeCartFragmentInjectorFactory built from the captured
 * HomeActivityComponent's appComponent and self fields, tying cart-fragment injection to that home
 * activity graph.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider of HomeCartFragmentInjectorFactory for one HomeActivityComponent.
 */
public final class HomeFragmentInjectorProvider implements Provider<Object> {
    public final HomeActivityComponent component;

    public HomeFragmentInjectorProvider(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.component;
        return new HomeCartFragmentInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
