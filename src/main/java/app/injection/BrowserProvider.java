/*
 * Each get call builds a new ActivityInjectorFactory from the appComponent and self fields of the
 * held StartupConsentActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class BrowserProvider implements Provider<Object> {
  public final StartupConsentActivityComponent browserModule;

  public BrowserProvider(StartupConsentActivityComponent browserModule) {
    this.browserModule = browserModule;
  }

  @Override
  public Object get() {
    return new ActivityInjectorFactory(browserModule.appComponent, browserModule.self);
  }
}
