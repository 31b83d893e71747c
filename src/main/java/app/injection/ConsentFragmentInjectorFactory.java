package app.injection;

import onboarding.StartupConsentFragment;
import dagger.android.AndroidInjector;

public final class ConsentFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final StartupConsentActivityComponent activityComponent;

  public ConsentFragmentInjectorFactory(
      AppComponent appComponent, 
      StartupConsentActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Null or non-StartupConsentFragment input throws. The injector carries both the app and
   * startup-consent components.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((StartupConsentFragment) instance).getClass();
    return new StartupConsentFragmentInjector(appComponent, activityComponent);
  }
}
