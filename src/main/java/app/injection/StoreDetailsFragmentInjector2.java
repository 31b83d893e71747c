package app.injection;

import dagger.android.AndroidInjector;
import ui.storedetail.StoreDetailsFragment;
import app.config2.ThrottledStateSource;

/**
 * Fills a StoreDetailsFragment from app bindings and the store activity component.
 */
public final class StoreDetailsFragmentInjector2 implements AndroidInjector {
  public final AppComponent appComponent;

  public final ActivityComponent activityModule;

  public StoreDetailsFragmentInjector2(
      AppComponent appComponent, 
      ActivityComponent activityModule) {
    this.appComponent = appComponent;
    this.activityModule = activityModule;
  }

  @Override
  public void inject(Object object) {
    StoreDetailsFragment instance = (StoreDetailsFragment) object;
    // Each injection gets a new AppNavigator tied to the component's StoreActivity.
    instance.navigator = activityModule.buildDependencies();
    instance.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    instance.featureFlagsConfiguration = appComponent.featureFlags.get();
    instance.networkStateObserver = appComponent.networkStateObserver.get();
    // Each fragment gets its own ThrottledStateSource; it is not shared.
    instance.doubleClickPreventer = new ThrottledStateSource();
  }
}
