/*
 * Produces a CouponListFragmentInjector for each CouponListFragment from the AppComponent and
 * HomeActivityComponent given at construction. The fragment argument is checked for type and null
 * but not kept.
 */
package app.injection;

import coupon3.CouponListFragment;
import dagger.android.AndroidInjector;

public final class CouponListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final HomeActivityComponent subComponent;

    public CouponListFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
        this.subComponent = homeActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        CouponListFragment couponListFragment = (CouponListFragment) obj;
        // A null fragment would pass the cast. Calling getClass on it throws NullPointerException,
        // so create fails instead of returning an injector.
        couponListFragment.getClass();
        return new CouponListFragmentInjector(this.appComponent, this.subComponent);
    }
}
