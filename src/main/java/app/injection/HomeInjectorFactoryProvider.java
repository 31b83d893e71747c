/*
 * Each get call returns a new CouponListFragmentInjectorFactory from the captured
 * HomeActivityComponent's appComponent and self fields, so coupon list injectors reuse that home
 * activity graph.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Supplies CouponListFragmentInjectorFactory instances for one HomeActivityComponent.
 */
public final class HomeInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent component;

    public HomeInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.component = homeActivityComponent;
    }

    @Override
    public final Object get() {
        HomeActivityComponent homeActivityComponent = this.component;
        return new CouponListFragmentInjectorFactory(homeActivityComponent.appComponent, homeActivityComponent.self);
    }
}
