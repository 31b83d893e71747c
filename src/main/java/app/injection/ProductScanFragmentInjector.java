/*
 * Injects a ProductScanFragment, taking its navigator from the ProductActivitySubcomponent and its
 * other services from the app component.
 */
package app.injection;

import app.scan.ProductScanFragment;
import app.config2.ThrottledStateSource;

public final class ProductScanFragmentInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public final ProductActivitySubcomponent parentSubcomponent;

  public ProductScanFragmentInjector(AppComponent component, ProductActivitySubcomponent parentSubcomponent) {
    this.component = component;
    this.parentSubcomponent = parentSubcomponent;
  }

  @Override
  public void inject(Object instance) {
    ProductScanFragment injectee = (ProductScanFragment) instance;
    injectMembers(injectee);
  }

  private ProductScanFragment injectMembers(ProductScanFragment instance) {
    // buildSessionDependencies builds a new AppNavigator on each call, so this fragment never
    // shares its navigator with another injected fragment.
    instance.navigator = parentSubcomponent.buildSessionDependencies();
    instance.analyticsManager = component.analyticsManagerProvider.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManagerProvider.get();
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    instance.networkStateObserver = component.networkStateObserverProvider.get();
    // A new ThrottledStateSource is created for each injected fragment.
    instance.doubleClickPreventer = new ThrottledStateSource();
    return instance;
  }
}
