/*
 * Injects a ProductListTabFragment from the app component and a DeepLinkActivityInjector. inject
 * casts the object, and injectMembers sets the navigator from that injector's createNavigator. It
 * then fills the analytics, view model, network, feature-flag, endpoint and filter fields from
 * app-component providers.
 */
package app.injection;

import productlist.ProductListTabFragment;

public final class ProductListTabFragmentInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityInjector sharedModule;

  public ProductListTabFragmentInjector(AppComponent component, DeepLinkActivityInjector sharedModule) {
    this.component = component;
    this.sharedModule = sharedModule;
  }

  @Override
  public void inject(Object instance) {
    ProductListTabFragment injectee = (ProductListTabFragment) instance;
    injectMembers(injectee);
  }

  private ProductListTabFragment injectMembers(ProductListTabFragment instance) {
    // The navigator comes from createNavigator on the DeepLinkActivityInjector, the same source
    // WishlistFragmentInjector uses for its navigator.
    instance.navigator = sharedModule.createNavigator();
    instance.analyticsManager = component.analyticsManagerProvider.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManagerProvider.get();
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    // networkStateMonitor receives the network state observer, and filterManager below receives
    // checkoutViewModelProvider's value. Go by these providers, not the field names, when changing
    // types.
    instance.networkStateObserver = component.networkStateObserverProvider.get();
    instance.featureFlagsConfiguration = component.featureFlagsConfigurationProvider.get();
    instance.endpoint = component.endpointProvider.get();
    instance.filterManager = component.checkoutViewModelProvider.get();
    return instance;
  }
}
