/*
 * Injects a ProductListTabFragment with eight fields, in the order inject lists them. The
 * navigator comes from the HomeActivityComponent's createNavigator. The other seven are read from
 * AppComponent: the view-model factory through the static buildInjectorMap, and the rest through
 * the component's providers. Each helper writes a distinct field and returns the instance, which
 * inject ignores.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductListTabFragment;

public final class WebViewMembersInjector implements AndroidInjector<ProductListTabFragment> {
  public final AppComponent component;

  /**
   * Used only to obtain the navigator; every other injected value comes from component.
   */
  public final HomeActivityComponent productModule;

  public WebViewMembersInjector(AppComponent component, HomeActivityComponent productModule) {
    this.component = component;
    this.productModule = productModule;
  }

  @Override
  public void inject(ProductListTabFragment instance) {
    injectNavigator(instance);
    injectAnalyticsManager(instance);
    injectFirebaseTracker(instance);
    injectViewModelFactory(instance);
    injectNetworkStateObserver(instance);
    injectFeatureFlagsConfiguration(instance);
    injectApiParameter(instance);
    injectWishlistRepository(instance);
  }

  private ProductListTabFragment injectNavigator(ProductListTabFragment instance) {
    instance.navigator = productModule.createNavigator();
    return instance;
  }

  private ProductListTabFragment injectAnalyticsManager(ProductListTabFragment instance) {
    instance.analyticsManager = component.analyticsManager.get();
    return instance;
  }

  private ProductListTabFragment injectFirebaseTracker(ProductListTabFragment instance) {
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    return instance;
  }

  private ProductListTabFragment injectViewModelFactory(ProductListTabFragment instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }

  private ProductListTabFragment injectNetworkStateObserver(ProductListTabFragment instance) {
    instance.networkStateObserver = component.networkStateObserver.get();
    return instance;
  }

  private ProductListTabFragment injectFeatureFlagsConfiguration(ProductListTabFragment instance) {
    instance.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
    return instance;
  }

  private ProductListTabFragment injectApiParameter(ProductListTabFragment instance) {
    // The endpoint field is filled from component.endpoint, the same source FilterMembersInjector
    // and ProfileMembersInjector use.
    instance.endpoint = component.endpoint.get();
    return instance;
  }

  private ProductListTabFragment injectWishlistRepository(ProductListTabFragment instance) {
    // filterManager is filled from component.checkoutViewModelProvider, and this is the last step
    // inject runs.
    instance.filterManager = component.checkoutViewModelProvider.get();
    return instance;
  }
}
