/*
 * Keeps only the app component, although it is also constructed with a HomeActivityComponent.
 * create checks that the argument is a non-null CouponBarcodeDialog and returns a new
 * CouponBarcodeDialogInjector built from that component alone.
 */
package app.injection;

import coupon3.CouponBarcodeDialog;

public final class CouponBarcodeDialogInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public CouponBarcodeDialogInjectorFactory(AppComponent component, HomeActivityComponent homeActivityComponent) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((CouponBarcodeDialog) instance).getClass();
    return new CouponBarcodeDialogInjector(component);
  }
}
