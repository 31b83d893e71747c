/*
 * Injects a CouponListFragment in a fixed order. First comes a navigator from the
 * HomeActivityComponent, then a view-model factory map and network observer from the AppComponent,
 * then a new ThrottledStateSource.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import coupon3.CouponListFragment;
import dagger.android.AndroidInjector;

public final class CouponListFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final HomeActivityComponent module;

    public CouponListFragmentInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public final void inject(Object obj) {
        CouponListFragment couponListFragment = (CouponListFragment) obj;
        // createNavigator is called on the home activity component, which binds the navigator to
        // the hosting home activity graph rather than to AppComponent providers.
        couponListFragment.navigator = this.module.createNavigator();
        AppComponent appComponent = this.appComponent;
        couponListFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // The network observer is taken from its AppComponent provider on every inject call.
        couponListFragment.networkStateObserver = appComponent.networkStateObserver.get();
        // A fresh instance per call means no two fragments share this object.
        couponListFragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
