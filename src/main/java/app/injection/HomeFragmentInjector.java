/*
 * Fills a HomeFragment's fields: a navigator from the home activity component, a fresh
 * ThrottledStateSource, and the remaining values from the app component's providers and its view
 * model factory.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.home.banner.HomeFragment;
import app.config2.ThrottledStateSource;

public final class HomeFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final HomeActivityComponent activityComponent;

  public HomeFragmentInjector(
      AppComponent appComponent, 
      HomeActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object object) {
    // Any object that is not a HomeFragment fails here with ClassCastException.
    HomeFragment instance = (HomeFragment) object;
    // createNavigator runs on each injection, so each fragment instance gets its own navigator.
    instance.navigator = activityComponent.createNavigator();
    instance.analyticsManager = appComponent.analyticsManager.get();
    instance.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
    instance.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    instance.endpoint = appComponent.endpoint.get();
    instance.networkStateObserver = appComponent.networkStateObserver.get();
    // Created per injection, so two HomeFragments never share throttling state.
    instance.doubleClickPreventer = new ThrottledStateSource();
    instance.videoOkHttpClient = appComponent.cmsListStore.get();
    instance.featureFlagsConfiguration = appComponent.featureFlags.get();
  }
}
