/*
 * Creates the injector for a CouponListFragment: create throws NullPointerException on a null
 * fragment and otherwise returns a new HomeActivityInjector built from the AppComponent and the
 * ProductActivitySubcomponent held here; each call builds a separate injector.
 */
package app.injection;

import coupon3.CouponListFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class XlSubcomponentFactory implements AndroidInjector.Factory<CouponListFragment> {
    public final AppComponent component;
    public final ProductActivitySubcomponent dependency;

    public XlSubcomponentFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
        this.dependency = productActivitySubcomponent;
    }

    @Override
    public AndroidInjector<CouponListFragment> create(CouponListFragment couponListFragment) {
        Objects.requireNonNull(couponListFragment);
        return new HomeActivityInjector(this.component, this.dependency);
    }
}
