/*
 * Members injector for CouponBarcodeDialog that casts the target and assigns its view-model
 * factory built from the app component.
 */
package app.injection;

import coupon3.CouponBarcodeDialog;
import dagger.android.AndroidInjector;
import endpoint.ApiEnvironment;

public final class ProductCouponBarcodeDialogInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public ProductCouponBarcodeDialogInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object object) {
    // The cast throws ClassCastException for a non-dialog argument; a null argument fails on the
    // next line's field write.
    CouponBarcodeDialog instance = (CouponBarcodeDialog) object;
    instance.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    ApiEnvironment apiEnvironment = appComponent.endpoint.get();
  }
}
