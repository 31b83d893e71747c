/*
 * Creates a members injector for each AppSettingFragment, wired to the app-wide component and the
 * home activity component held here.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.settings2.AppSettingFragment;

public final class AppSettingSubcomponentBuilder implements AndroidInjector.Factory<AppSettingFragment> {
  public final AppComponent appComponent;
  public final HomeActivityComponent homeActivityComponent;

  public AppSettingSubcomponentBuilder(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
    this.appComponent = appComponent;
    this.homeActivityComponent = homeActivityComponent;
  }

  @Override
  public final AndroidInjector<AppSettingFragment> create(AppSettingFragment appSettingFragment) {
    // A null fragment throws NullPointerException here, and the fragment is not passed on to the
    // injector.
    appSettingFragment.getClass();
    return new AppSettingFragmentInjector(appComponent, homeActivityComponent);
  }
}
