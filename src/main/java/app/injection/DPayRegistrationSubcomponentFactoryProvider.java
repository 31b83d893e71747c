/*
 * Returns a new DPayRegistrationSubcomponentFactory on every get call, built from the app
 * component's self reference; no instance is kept.
 */
package app.injection;

import javax.inject.Provider;

public final class DPayRegistrationSubcomponentFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public DPayRegistrationSubcomponentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DPayRegistrationSubcomponentFactory(component.self);
  }
}
