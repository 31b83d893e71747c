/*
 * Injects a VideoSettingFragment with a view-model factory built from the app component and with
 * the app component's commonPreferencesDataManager. The home activity component is used only for
 * its navigator factory.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.settings2.VideoSettingFragment;

public final class ProviderMembersInjector implements AndroidInjector<VideoSettingFragment> {
  public final AppComponent appComponent;
  public final HomeActivityComponent homeActivityComponent;

  public ProviderMembersInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
    this.appComponent = appComponent;
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final void inject(VideoSettingFragment videoSettingFragment) {
    // the navigator and the connectivity manager are requested but not stored
    homeActivityComponent.createNavigator();
    videoSettingFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    appComponent.connectivityManager.get();
    // Read from the provider at injection time; this field and viewModelFactory are the only two
    // set.
    videoSettingFragment.commonPreferencesDataManager = appComponent.commonPreferencesDataManager.get();
  }
}
