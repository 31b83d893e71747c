/*
 * Creates a StoreProductScanFragmentInjector for each ProductScanFragment, passing on the app and
 * activity components captured by the constructor.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.scan.ProductScanFragment;

public final class ProductSubcomponentBuilder implements AndroidInjector.Factory<ProductScanFragment> {
  public final AppComponent appComponent;
  public final ActivityComponent activityComponent;

  public ProductSubcomponentBuilder(AppComponent appComponent, ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector<ProductScanFragment> create(ProductScanFragment productScanFragment) {
    // A null fragment throws NullPointerException here; the fragment itself is not given to the
    // injector, which receives it later through inject.
    productScanFragment.getClass();
    return new StoreProductScanFragmentInjector(appComponent, activityComponent);
  }
}
