/*
 * Fills the injectable fields of a CouponListFragment: a navigator from the deep link activity
 * injector, then a view model factory, a network observer and a click throttle from the app
 * component.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import coupon3.CouponListFragment;

public final class BottomSheetMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final DeepLinkActivityInjector module;

    public BottomSheetMembersInjector(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.appComponent = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final void inject(Object o) {
        // Any object that is not a CouponListFragment fails this cast with ClassCastException
        // before a field is set.
        CouponListFragment couponListFragment = (CouponListFragment) o;
        couponListFragment.navigator = this.module.createNavigator();
        couponListFragment.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        couponListFragment.networkStateObserver = this.appComponent.networkStateObserver.get();
        // A new ThrottledStateSource per injection, so no two fragments share one.
        couponListFragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
