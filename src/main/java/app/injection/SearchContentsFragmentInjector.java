/*
 * Fills a search contents fragment's fields: a navigator from the deep link injector, a fresh
 * double-click preventer, and a view-model factory, network observer, region preferences, feature
 * flags and endpoint from the app component.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.relaxation.SearchContentsFragment;
import dagger.android.AndroidInjector;

public final class SearchContentsFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public final DeepLinkActivityInjector module;

   public SearchContentsFragmentInjector(AppComponent component, DeepLinkActivityInjector self) {
      this.component = component;
      this.module = self;
   }

   /**
    * The navigator comes from the deep link injector and everything else from the app component;
    * analyticsManager and firebaseAnalyticsManager are separate managers.
    */
   @Override
   public void inject(Object instance) {
      // Throws ClassCastException for any other type before any field is written, so a failed
      // injection leaves the fragment untouched.
      SearchContentsFragment fragment = (SearchContentsFragment)instance;
      fragment.navigator = module.createNavigator();
      fragment.viewModelFactory = AppComponent.buildInjectorMap(component);
      fragment.analyticsManager = component.analyticsManager.get();
      fragment.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
      fragment.networkStateObserver = component.networkStateObserver.get();
      // Created per injection rather than taken from the app component, so each fragment has its
      // own instance.
      fragment.doubleClickPreventer = new ThrottledStateSource();
      fragment.regionPreferences = component.regionPreferences.get();
      fragment.featureFlagsConfiguration = component.featureFlags.get();
      fragment.endpoint = component.endpoint.get();
   }
}
