/*
 * Dagger-android factory for CouponBarcodeDialog: create casts its argument, rejects null through
 * getClass, and only then builds the injector, so an invalid argument never yields an injector.
 */
package app.injection;

import coupon3.CouponBarcodeDialog;
import dagger.android.AndroidInjector;

/**
 * Creates a ProductCouponBarcodeDialogInjector for each dialog, passing only the app component.
 */
public final class ProductCouponBarcodeDialogInjectorFactory implements AndroidInjector.Factory {
    /**
     * The only state kept; the product activity subcomponent given to the constructor is not
     * stored.
     */
    public final AppComponent appComponent;

    public ProductCouponBarcodeDialogInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        CouponBarcodeDialog couponBarcodeDialog = (CouponBarcodeDialog) obj;
        // Called only for its effect: NullPointerException on a null dialog.
        couponBarcodeDialog.getClass();
        return new ProductCouponBarcodeDialogInjector(this.appComponent);
    }
}
