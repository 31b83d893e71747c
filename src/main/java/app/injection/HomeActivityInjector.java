/*
 * Fills a CouponListFragment with a navigator from the product activity subcomponent, plus a
 * view-model factory and network-state observer from the app component. It also gives the fragment
 * a new ThrottledStateSource.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import coupon3.CouponListFragment;
import dagger.android.AndroidInjector;

public final class HomeActivityInjector implements AndroidInjector {
    public final AppComponent component;
    public final ProductActivitySubcomponent module;

    public HomeActivityInjector(AppComponent component, ProductActivitySubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object obj) {
        CouponListFragment report = (CouponListFragment) obj;
        // buildSessionDependencies is called once per injection, and its result becomes the
        // navigator.
        report.navigator = module.buildSessionDependencies();
        AppComponent parent = component;
        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
        report.networkStateObserver = parent.networkStateMonitor.get();
        // A new ThrottledStateSource is created on every injection, so no two fragments share this
        // state.
        report.doubleClickPreventer = new ThrottledStateSource();
    }
}
