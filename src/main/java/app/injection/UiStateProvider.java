/*
 * Each get call builds a new BackNavigableInjectorFactory from the parent and self fields of the
 * held ProductActivitySubcomponent.
 */
package app.injection;

import javax.inject.Provider;

public final class UiStateProvider implements Provider<Object> {
  public final ProductActivitySubcomponent networkModule;

  public UiStateProvider(ProductActivitySubcomponent networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Object get() {
    return new BackNavigableInjectorFactory(networkModule.parent, networkModule.self);
  }
}
