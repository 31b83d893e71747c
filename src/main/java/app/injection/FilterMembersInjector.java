/*
 * Fills nine fields of a SearchContentsFragment. The navigator comes from the
 * HomeActivityComponent's createNavigator, and a ThrottledStateSource is created fresh. The other
 * seven come from AppComponent: the view-model factory via the static buildInjectorMap, and the
 * rest straight from its providers. inject calls the nine helpers in a fixed sequence; each writes
 * a different field, and their return values are discarded.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.relaxation.SearchContentsFragment;

public final class FilterMembersInjector implements AndroidInjector<SearchContentsFragment> {
  public final AppComponent component;

  /**
   * Held only so injectNavigator can ask it for a navigator; apart from the preventer, every other
   * value comes from component.
   */
  public final HomeActivityComponent productModule;

  public FilterMembersInjector(AppComponent component, HomeActivityComponent productModule) {
    this.component = component;
    this.productModule = productModule;
  }

  @Override
  public void inject(SearchContentsFragment instance) {
    injectNavigator(instance);
    injectViewModelFactory(instance);
    injectAnalyticsManager(instance);
    injectFirebaseTracker(instance);
    injectNetworkStateObserver(instance);
    injectDoubleClickPreventer(instance);
    injectRegionPreferences(instance);
    injectFeatureFlagsConfiguration(instance);
    injectEndpoint(instance);
  }

  private SearchContentsFragment injectNavigator(SearchContentsFragment instance) {
    instance.navigator = productModule.createNavigator();
    return instance;
  }

  private SearchContentsFragment injectViewModelFactory(SearchContentsFragment instance) {
    // buildInjectorMap is a static AppComponent method that takes the component. It is called
    // again for every injection rather than read from a stored provider.
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    return instance;
  }

  private SearchContentsFragment injectAnalyticsManager(SearchContentsFragment instance) {
    instance.analyticsManager = component.analyticsManager.get();
    return instance;
  }

  private SearchContentsFragment injectFirebaseTracker(SearchContentsFragment instance) {
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    return instance;
  }

  private SearchContentsFragment injectNetworkStateObserver(SearchContentsFragment instance) {
    instance.networkStateObserver = component.networkStateObserver.get();
    return instance;
  }

  private SearchContentsFragment injectDoubleClickPreventer(SearchContentsFragment instance) {
    // Constructed directly rather than through a provider, giving this fragment a
    // ThrottledStateSource instance that no other injection receives.
    instance.doubleClickPreventer = new ThrottledStateSource();
    return instance;
  }

  private SearchContentsFragment injectRegionPreferences(SearchContentsFragment instance) {
    instance.regionPreferences = component.regionPreferences.get();
    return instance;
  }

  private SearchContentsFragment injectFeatureFlagsConfiguration(SearchContentsFragment instance) {
    instance.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
    return instance;
  }

  private SearchContentsFragment injectEndpoint(SearchContentsFragment instance) {
    instance.endpoint = component.endpoint.get();
    return instance;
  }
}
