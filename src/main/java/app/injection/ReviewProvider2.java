/*
 * Each get call builds a new TellUsAboutYouFragmentInjectorFactory from the appComponent and self
 * fields of the held StartupConsentActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class ReviewProvider2 implements Provider<Object> {
  public final StartupConsentActivityComponent browserModule;

  public ReviewProvider2(StartupConsentActivityComponent browserModule) {
    this.browserModule = browserModule;
  }

  @Override
  public Object get() {
    return new TellUsAboutYouFragmentInjectorFactory(browserModule.appComponent, browserModule.self);
  }
}
