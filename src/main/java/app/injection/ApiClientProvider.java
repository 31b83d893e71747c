/*
 * Returns a new WithdrawnFactory on every get, built from the AppComponent's dependency field
 * alone.
 */
package app.injection;

import javax.inject.Provider;

public final class ApiClientProvider implements Provider<Object> {
  public final AppComponent component;

  public ApiClientProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new WithdrawnFactory(component.dependency);
  }
}
