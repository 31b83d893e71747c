/*
 * Each get call returns a new ActivityChildInjectorFactory, built from the HomeActivityComponent's
 * app component and self reference; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class ActivityChildInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivityComponent parent;

  public ActivityChildInjectorFactoryProvider(HomeActivityComponent parent) {
    this.parent = parent;
  }

  @Override
  public final Object get() {
    return new ActivityChildInjectorFactory(parent.appComponent, parent.self);
  }
}
