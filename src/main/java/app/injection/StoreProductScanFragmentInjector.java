package app.injection;

import dagger.android.AndroidInjector;
import app.scan.ProductScanFragment;
import app.config2.ThrottledStateSource;

/**
 * Fills a ProductScanFragment from app-wide bindings and the store activity component.
 */
public final class StoreProductScanFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final ActivityComponent activityModule;

  public StoreProductScanFragmentInjector(
      AppComponent appComponent, 
      ActivityComponent activityModule) {
    this.appComponent = appComponent;
    this.activityModule = activityModule;
  }

  @Override
  public void inject(Object object) {
    // Anything other than a ProductScanFragment throws ClassCastException.
    ProductScanFragment instance = (ProductScanFragment) object;
    // buildDependencies creates a fresh AppNavigator bound to that component's StoreActivity on
    // every call.
    instance.navigator = activityModule.buildDependencies();
    instance.analyticsManager = appComponent.analyticsManager.get();
    instance.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
    instance.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    instance.networkStateObserver = appComponent.networkStateObserver.get();
    // Each fragment gets its own ThrottledStateSource.
    instance.doubleClickPreventer = new ThrottledStateSource();
  }
}
