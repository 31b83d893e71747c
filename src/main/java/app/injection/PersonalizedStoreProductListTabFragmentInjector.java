/*
 * Members injector for ProductListTabFragment under the personalized-store activity: inject casts
 * the target and assigns each field, mostly from the app component's providers. The navigator is
 * the one value assembled here, around the activity that the activity subcomponent holds.
 */
package app.injection;

import app.navigation.AppNavigator;
import dagger.android.AndroidInjector;
import productlist.ProductListTabFragment;

public final class PersonalizedStoreProductListTabFragmentInjector
    implements AndroidInjector {
  public final AppComponent component;
  public final PersonalizedStoreActivitySubcomponent provider;

  /**
   * Constructor of {@link PersonalizedStoreProductListTabFragmentInjector}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link PersonalizedStoreActivitySubcomponent}
   */
  public PersonalizedStoreProductListTabFragmentInjector(AppComponent component,
      PersonalizedStoreActivitySubcomponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final void inject(Object seed) {
    // The cast throws ClassCastException for any other type; a null target passes the cast and
    // then fails on the first field write.
    ProductListTabFragment instance = (ProductListTabFragment) seed;

    // A new navigator is built on each injection from the subcomponent's activity, a new endpoint
    // request and four app-level services, so the fragment navigates within the activity that owns
    // this subcomponent.
    instance.navigator = new AppNavigator(provider.activity,
        AppComponent.newEndpointRequest(component),
        component.analyticsManager.get(), component.accountPreferences.get(),
            component.featureFlagsConfiguration.get(), component.paymentHelper.get());
    instance.analyticsManager = component.analyticsManager.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    // buildInjectorMap is a static helper that takes the component as its argument rather than a
    // provider held on it.
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    instance.networkStateObserver = component.networkStateObserver.get();
    instance.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
    instance.endpoint = component.endpoint.get();
    instance.filterManager = component.checkoutViewModelProvider.get();
  }

}
