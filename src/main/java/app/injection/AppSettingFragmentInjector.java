/*
 * Fills an AppSettingFragment's fields: feature flags and the view model factory come from the app
 * component, and a navigator newly created by the home activity component on each injection.
 */
package app.injection;

import android.net.ConnectivityManager;

import dagger.android.AndroidInjector;
import app.settings2.AppSettingFragment;

public final class AppSettingFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final HomeActivityComponent activityComponent;

  public AppSettingFragmentInjector(
      AppComponent appComponent, 
      HomeActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object object) {
    AppSettingFragment instance = (AppSettingFragment) object;
    instance.featureFlagsConfiguration = appComponent.featureFlags.get();
    instance.navigator = activityComponent.createNavigator();
    instance.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    ConnectivityManager connectivityManager = appComponent.connectivityManager.get();
  }
}
