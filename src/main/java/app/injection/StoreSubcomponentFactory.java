/*
 * Creates the BarcodeInputFragment injector for the HomeActivityComponent path. create null-checks
 * the target and returns a new ProductMembersInjectorV2 holding this factory's AppComponent and
 * HomeActivityComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.scan.BarcodeInputFragment;

public final class StoreSubcomponentFactory implements AndroidInjector.Factory<BarcodeInputFragment> {
  public final AppComponent component;

  public final HomeActivityComponent productModule;

  public StoreSubcomponentFactory(AppComponent component, HomeActivityComponent productModule) {
    this.component = component;
    this.productModule = productModule;
  }

  @Override
  public AndroidInjector<BarcodeInputFragment> create(BarcodeInputFragment target) {
    Objects.requireNonNull(target);
    return new ProductMembersInjectorV2(component, productModule);
  }
}
