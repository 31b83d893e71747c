/*
 * Injects six fields of a SearchFilterFragment. The navigator is a new AppNavigator bound to the
 * PersonalizedStoreActivitySubcomponent's activity. viewModelFactory, regionPreferences,
 * featureFlagsHolder, firebaseAnalyticsManager and featureFlagsConfiguration all come from
 * AppComponent. inject runs the six helpers in a fixed sequence and ignores the instance each
 * returns.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.navigation.AppNavigator;
import app.search.filter.SearchFilterFragment;

public final class SessionFragmentMembersInjector implements AndroidInjector<SearchFilterFragment> {
  public final AppComponent component;

  public final PersonalizedStoreActivitySubcomponent applicationModule;

  public SessionFragmentMembersInjector(AppComponent component, PersonalizedStoreActivitySubcomponent applicationModule) {
    this.component = component;
    this.applicationModule = applicationModule;
  }

  @Override
  public void inject(SearchFilterFragment instance) {
    injectAnalyticsHelper(instance);
    injectViewModelFactory(instance);
    injectRegionPreferences(instance);
    injectFeatureFlagsHolder(instance);
    injectUserPreferences(instance);
    injectFeatureFlagsConfiguration(instance);
  }

  private SearchFilterFragment injectAnalyticsHelper(SearchFilterFragment instance) {
    // This step writes the navigator field. It builds an AppNavigator from the activity and five
    // AppComponent values, one of them from the static provideNavigatorDependency.
    instance.navigator = new AppNavigator(applicationModule.activity, AppComponent.provideNavigatorDependency(component), component.analyticsManager.get(), component.accountPreferences.get(), component.featureFlagsConfiguration.get(), component.paymentHelper.get());
    return instance;
  }

  private SearchFilterFragment injectViewModelFactory(SearchFilterFragment instance) {
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }

  private SearchFilterFragment injectRegionPreferences(SearchFilterFragment instance) {
    instance.regionPreferences = component.regionPreferences.get();
    return instance;
  }

  private SearchFilterFragment injectFeatureFlagsHolder(SearchFilterFragment instance) {
    // featureFlagsHolder receives the value of the component's networkStateObserver provider.
    instance.featureFlagsHolder = component.networkStateObserver.get();
    return instance;
  }

  private SearchFilterFragment injectUserPreferences(SearchFilterFragment instance) {
    // Writes the firebaseAnalyticsManager field, read from the matching AppComponent provider.
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    return instance;
  }

  private SearchFilterFragment injectFeatureFlagsConfiguration(SearchFilterFragment instance) {
    instance.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
    return instance;
  }
}
