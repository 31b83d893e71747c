/*
 * Injects a ProductListFragment from the app component plus a ProductSearchComponent.
 * injectMembers takes the navigator from the search component's createStoreDependencies and the
 * remaining services from app-component providers, and creates one ThrottledStateSource for the
 * fragment.
 */
package app.injection;

import app.navigation.AppNavigator;
import productlist.ProductListFragment;
import app.config2.ThrottledStateSource;

public final class ProductListFragmentInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public final ProductSearchComponent sharedModule;

  public ProductListFragmentInjector(AppComponent component, ProductSearchComponent sharedModule) {
    this.component = component;
    this.sharedModule = sharedModule;
  }

  @Override
  public void inject(Object instance) {
    // Casting first means a wrong object fails with ClassCastException before
    // createStoreDependencies is ever called.
    ProductListFragment injectee = (ProductListFragment) instance;
    injectMembers(injectee);
  }

  private ProductListFragment injectMembers(ProductListFragment instance) {
    AppNavigator localNavigator = sharedModule.createStoreDependencies();
    instance.navigator = localNavigator;
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    instance.analyticsManager = component.analyticsManagerProvider.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManagerProvider.get();
    // Each fragment gets its own ThrottledStateSource; none is shared.
    instance.doubleClickPreventer = new ThrottledStateSource();
    instance.regionPreferences = component.regionPreferencesProvider.get();
    instance.endpoint = component.endpointProvider.get();
    instance.featureFlagsConfiguration = component.featureFlagsConfigurationProvider.get();
    return instance;
  }
}
