/*
 * Builds a CouponBarcodeDialogInjector for each CouponBarcodeDialog from the app component alone,
 * and returns a new one on every create call.
 */
package app.injection;

import coupon3.CouponBarcodeDialog;
import dagger.android.AndroidInjector;

public final class CouponBarcodeSubcomponentBuilder implements AndroidInjector.Factory<CouponBarcodeDialog> {
  public final AppComponent appComponent;

  public CouponBarcodeSubcomponentBuilder(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector<CouponBarcodeDialog> create(CouponBarcodeDialog couponBarcodeDialog) {
    // A null dialog throws NullPointerException here, before any injector is built.
    couponBarcodeDialog.getClass();
    return new CouponBarcodeDialogInjector(appComponent);
  }
}
