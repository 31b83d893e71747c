/*
 * Injects a BarcodeInputFragment with navigator, viewModelFactory, analyticsManager and
 * networkStateObserver, in that sequence. ProductSubcomponentFactory creates this injector with an
 * AppComponent and an ActivityComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.scan.BarcodeInputFragment;

public final class ProductMembersInjector implements AndroidInjector<BarcodeInputFragment> {
  public final AppComponent component;

  public final ActivityComponent queueModule;

  public ProductMembersInjector(AppComponent component, ActivityComponent queueModule) {
    this.component = component;
    this.queueModule = queueModule;
  }

  @Override
  public void inject(BarcodeInputFragment instance) {
    injectNavigator(instance);
    injectViewModelFactory(instance);
    injectAnalyticsManager(instance);
    injectNetworkStateObserver(instance);
  }

  private BarcodeInputFragment injectNavigator(BarcodeInputFragment instance) {
    // The navigator is whatever queueModule.buildDependencies returns. This is the one step that
    // differs from ProductMembersInjectorV2, which asks a HomeActivityComponent's createNavigator
    // instead; the other three fields come from AppComponent in both.
    instance.navigator = queueModule.buildDependencies();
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
