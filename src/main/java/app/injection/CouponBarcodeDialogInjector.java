/*
 * Injects a CouponBarcodeDialog by setting its viewModelFactory from
 * AppComponent.buildInjectorMap; it also queries the component's endpoint provider.
 */
package app.injection;

import coupon3.CouponBarcodeDialog;
import dagger.android.AndroidInjector;

public final class CouponBarcodeDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public CouponBarcodeDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        // Throws ClassCastException for any other type, so no field is touched.
        CouponBarcodeDialog target = (CouponBarcodeDialog) object;
        target.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        // The endpoint is obtained but not assigned to the dialog.
        this.component.endpoint.get();
    }
}
