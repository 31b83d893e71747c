/*
 * Creates the BarcodeInputFragment injector for the ActivityComponent path. create null-checks the
 * target and returns a new ProductMembersInjector holding this factory's AppComponent and
 * ActivityComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.scan.BarcodeInputFragment;

public final class ProductSubcomponentFactory implements AndroidInjector.Factory<BarcodeInputFragment> {
  public final AppComponent component;

  public final ActivityComponent queueModule;

  public ProductSubcomponentFactory(AppComponent component, ActivityComponent queueModule) {
    this.component = component;
    this.queueModule = queueModule;
  }

  @Override
  public AndroidInjector<BarcodeInputFragment> create(BarcodeInputFragment target) {
    Objects.requireNonNull(target);
    return new ProductMembersInjector(component, queueModule);
  }
}
