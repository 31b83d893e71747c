/*
 * Injects a BarcodeInputFragment with navigator, viewModelFactory, analyticsManager and
 * networkStateObserver, in that order. StoreSubcomponentFactory creates this injector with an
 * AppComponent and a HomeActivityComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.scan.BarcodeInputFragment;

public final class ProductMembersInjectorV2 implements AndroidInjector<BarcodeInputFragment> {
  public final AppComponent component;

  public final HomeActivityComponent productModule;

  public ProductMembersInjectorV2(AppComponent component, HomeActivityComponent productModule) {
    this.component = component;
    this.productModule = productModule;
  }

  @Override
  public void inject(BarcodeInputFragment instance) {
    injectNavigator(instance);
    injectViewModelFactory(instance);
    injectAnalyticsManager(instance);
    injectNetworkStateObserver(instance);
  }

  private BarcodeInputFragment injectNavigator(BarcodeInputFragment instance) {
    // Only the navigator depends on the HomeActivityComponent, via createNavigator.
    // ProductMembersInjector fills the same four fields but takes its navigator from an
    // ActivityComponent's buildDependencies.
    instance.navigator = productModule.createNavigator();
    return instance;
  }

  private BarcodeInputFragment injectViewModelFactory(BarcodeInputFragment instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }

  private BarcodeInputFragment injectAnalyticsManager(BarcodeInputFragment instance) {
    instance.analyticsManager = component.analyticsManager.get();
    return instance;
  }

  private BarcodeInputFragment injectNetworkStateObserver(BarcodeInputFragment instance) {
    instance.networkStateObserver = component.networkStateObserver.get();
    return instance;
  }
}
