/*
 * Provider that yields an ErrorDialogFragmentInjectorFactory bound to an ActivityComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class ProfileInjectorFactoryProvider implements Provider<Object> {
  public final ActivityComponent module;

  /**
   * Constructor of {@link ProfileInjectorFactoryProvider}
   *
   * @param module Instance of {@link ActivityComponent}
   */
  public ProfileInjectorFactoryProvider(ActivityComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ActivityComponent instance = module;

    // Each get call creates a new factory from appComponent and self.
    return new ErrorDialogFragmentInjectorFactory(instance.appComponent, instance.self);
  }
}
