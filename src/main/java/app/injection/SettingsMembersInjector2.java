/*
 * Injects a ProductScanFragment with six fields, in this order: navigator, analyticsManager,
 * firebaseAnalyticsManager, viewModelFactory, networkStateObserver and doubleClickPreventer. The
 * navigator is taken from the DeepLinkActivityInjector's createNavigator, the preventer is a new
 * ThrottledStateSource, and the remaining four come from AppComponent.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.scan.ProductScanFragment;

public final class SettingsMembersInjector2 implements AndroidInjector<ProductScanFragment> {
  public final AppComponent component;

  /**
   * Read only by injectNavigator. AppComponent supplies every other field except the preventer.
   */
  public final DeepLinkActivityInjector sessionModule;

  public SettingsMembersInjector2(AppComponent component, DeepLinkActivityInjector sessionModule) {
    this.component = component;
    this.sessionModule = sessionModule;
  }

  @Override
  public void inject(ProductScanFragment instance) {
    injectNavigator(instance);
    injectAnalyticsManager(instance);
    injectFirebaseTracker(instance);
    injectViewModelFactory(instance);
    injectNetworkStateObserver(instance);
    injectDoubleClickPreventer(instance);
  }

  private ProductScanFragment injectNavigator(ProductScanFragment instance) {
    instance.navigator = sessionModule.createNavigator();
    return instance;
  }

  private ProductScanFragment injectAnalyticsManager(ProductScanFragment instance) {
    instance.analyticsManager = component.analyticsManager.get();
    return instance;
  }

  private ProductScanFragment injectFirebaseTracker(ProductScanFragment instance) {
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    return instance;
  }

  private ProductScanFragment injectViewModelFactory(ProductScanFragment instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }

  private ProductScanFragment injectNetworkStateObserver(ProductScanFragment instance) {
    instance.networkStateObserver = component.networkStateObserver.get();
    return instance;
  }

  private ProductScanFragment injectDoubleClickPreventer(ProductScanFragment instance) {
    // Built with new on each injection, so two fragments injected by this object never hold the
    // same ThrottledStateSource.
    instance.doubleClickPreventer = new ThrottledStateSource();
    return instance;
  }
}
