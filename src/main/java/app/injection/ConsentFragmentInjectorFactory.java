package app.injection;

import consent.ConsentFragment;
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
   * Null or non-ConsentFragment input throws. The injector carries both the app and
   * startup-consent components.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((ConsentFragment) instance).getClass();
    return new ConsentFragmentInjector(appComponent, activityComponent);
  }
}
