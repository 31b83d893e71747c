package app.injection;

import app.cart.StoreSelectorSheet;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Builds StoreSelectorSheet injectors that keep the product activity subcomponent for
 * scope-bound dependencies.
 */
public final class ScannerSubcomponentFactory implements AndroidInjector.Factory<StoreSelectorSheet> {
  public final AppComponent component;

  public final ProductActivitySubcomponent networkModule;

  public ScannerSubcomponentFactory(AppComponent component,
      ProductActivitySubcomponent networkModule) {
    this.component = component;
    this.networkModule = networkModule;
  }

  @Override
  public AndroidInjector<StoreSelectorSheet> create(StoreSelectorSheet target) {
    // A null sheet throws NullPointerException before an injector is made.
    Objects.requireNonNull(target);
    return new PaymentMembersInjector(component, networkModule);
  }
}
