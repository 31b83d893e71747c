/*
 * Each get() returns a new StartupConsentFactory built from the app component's module field.
 */
package app.injection;

import javax.inject.Provider;

public final class StartupConsentFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public StartupConsentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new StartupConsentFactory(appComponent.module);
  }
}
