/*
 * Each get call creates a new ExtraInjectorFactory from the HomeActivityComponent's app component
 * and self reference; nothing is cached.
 */
package app.injection;

import javax.inject.Provider;

public final class ExtraInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivityComponent parent;

  public ExtraInjectorFactoryProvider(HomeActivityComponent parent) {
    this.parent = parent;
  }

  @Override
  public final Object get() {
    return new ExtraInjectorFactory(parent.appComponent, parent.self);
  }
}
