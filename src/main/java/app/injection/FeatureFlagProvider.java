/*
 * Returns a new ForceUpdateSubcomponentFactory on every get, built only from the AppComponent's
 * dependency field.
 */
package app.injection;

import javax.inject.Provider;

public final class FeatureFlagProvider implements Provider<Object> {
  public final AppComponent component;

  public FeatureFlagProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ForceUpdateSubcomponentFactory(component.dependency);
  }
}
