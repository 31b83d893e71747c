/*
 * Provider that wraps an ActivityComponent and hands out a dialog injector factory.
 */
package app.injection;

import javax.inject.Provider;

public final class HomeCartAddedDialogInjectorFactoryProvider implements Provider<Object> {
  public final ActivityComponent module;

  /**
   * Constructor of {@link HomeCartAddedDialogInjectorFactoryProvider}
   *
   * @param module Instance of {@link ActivityComponent}
   */
  public HomeCartAddedDialogInjectorFactoryProvider(ActivityComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ActivityComponent instance = module;

    // Each get call builds a new CheckinCompleteDialogInjectorFactory from appComponent and self.
    return new CheckinCompleteDialogInjectorFactory(instance.appComponent, instance.self);
  }
}
