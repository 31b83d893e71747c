/*
 * Injects a CouponBarcodeDialog. Only viewModelFactory is assigned, from AppComponent.injectorMap;
 * the dialog receives nothing else from this injector, and a target of another class fails the
 * cast with ClassCastException.
 */
package app.injection;

import coupon3.CouponBarcodeDialog;
import dagger.android.AndroidInjector;
import endpoint.ApiEnvironment;

public final class CouponBarcodeDialogMembersInjector implements AndroidInjector {

    public final AppComponent appComponent;

    public CouponBarcodeDialogMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object target2) {
        CouponBarcodeDialog target = (CouponBarcodeDialog) target2;
        final AppComponent appComponent = this.appComponent;

        target.viewModelFactory = AppComponent.injectorMap(appComponent);
        // Resolved from its provider; the value itself is not used here.
        ApiEnvironment endpoint = appComponent.endpoint.get();
    }
}
