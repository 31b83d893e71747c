/*
 * Creates injectors for CouponListFragment. Each create call returns a new
 * BottomSheetMembersInjector holding the stored app component and DeepLinkActivityInjector.
 */
package app.injection;

import coupon3.CouponListFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DeepLinkSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public DeepLinkSubcomponentFactory(AppComponent appComponent, DeepLinkActivityInjector componentModule) {
        this.component = appComponent;
        this.module = componentModule;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null throws NullPointerException, and an argument of another type throws
        // ClassCastException.
        final CouponListFragment couponListFragment = (CouponListFragment) Objects.requireNonNull(obj);
        return new BottomSheetMembersInjector(this.component, this.module);
    }
}
