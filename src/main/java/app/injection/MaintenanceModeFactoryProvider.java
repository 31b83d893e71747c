/*
 * Each get() returns a new MaintenanceModeFactory built from the app component's module field.
 */
package app.injection;

import javax.inject.Provider;

public final class MaintenanceModeFactoryProvider implements Provider<Object> {
  public final AppComponent appComponent;

  public MaintenanceModeFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new MaintenanceModeFactory(appComponent.module);
  }
}
