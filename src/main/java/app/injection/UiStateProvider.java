package app.injection;

import provider.InstanceProvider;

public final class UiStateProvider implements InstanceProvider<Object> {
  public final ProductActivitySubcomponent networkModule;

  public UiStateProvider(ProductActivitySubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  /**
   * Each call builds a new factory from this subcomponent and its parent.
   */
  @Override
  public Object get() {
    return new UiStateInjectorFactory(networkModule.parent, networkModule.self);
  }
}
