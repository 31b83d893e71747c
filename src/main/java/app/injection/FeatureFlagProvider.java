package app.injection;

import provider.InstanceProvider;

public final class FeatureFlagProvider implements InstanceProvider<Object> {
  public final AppComponent component;

  public FeatureFlagProvider(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call builds a new factory from the component's dependency alone.
   */
  @Override
  public Object get() {
    return new ForceUpdateSubcomponentFactory(component.dependency);
  }
}
