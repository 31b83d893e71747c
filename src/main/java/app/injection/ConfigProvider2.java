package app.injection;

import provider.InstanceProvider;

public final class ConfigProvider2 implements InstanceProvider<Object> {
  public final AppComponent component;

  public ConfigProvider2(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call builds a new factory from the component's dependency alone.
   */
  @Override
  public Object get() {
    return new OnboardingActivityInjectorFactory(component.dependency);
  }
}
