/*
 * Fills a StoreDetailsFragment under the home activity. The navigator comes from the home activity
 * component, and the view-model factory, feature flags and network observer come from the app
 * component. A new double-click preventer is also set.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import ui.storedetail.StoreDetailsFragment;

public final class HomeStoreDetailsFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public final HomeActivityComponent module;

   public HomeStoreDetailsFragmentInjector(AppComponent component, HomeActivityComponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public void inject(Object instance) {
      StoreDetailsFragment fragment = (StoreDetailsFragment)instance;
      fragment.navigator = module.createNavigator();
      fragment.viewModelFactory = AppComponent.buildInjectorMap(component);
      fragment.featureFlagsConfiguration = component.featureFlags.get();
      fragment.networkStateObserver = component.networkStateObserver.get();
      // This ThrottledStateSource is built fresh for each fragment and is not drawn from either
      // component.
      fragment.doubleClickPreventer = new ThrottledStateSource();
   }
}
