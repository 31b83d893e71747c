package app.injection;

import dagger.android.AndroidInjector;
import app.settings2.IxtaVoSettingFragment;

public final class SettingMenuFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final HomeActivityComponent activityComponent;

  public SettingMenuFragmentInjectorFactory(
      AppComponent appComponent, 
      HomeActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Null or non-IxtaVoSettingFragment input throws. The new injector carries both the app and home
   * activity components.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((IxtaVoSettingFragment) instance).getClass();
    return new IxtaVoSettingFragmentInjector(appComponent, activityComponent);
  }
}
