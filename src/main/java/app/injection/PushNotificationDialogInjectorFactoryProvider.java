package app.injection;

import javax.inject.Provider;

public final class PushNotificationDialogInjectorFactoryProvider implements Provider<Object> {
  public final ActivityComponent module;

  /**
   * Constructor of {@link PushNotificationDialogInjectorFactoryProvider}
   *
   * @param module Instance of {@link ActivityComponent}
   */
  public PushNotificationDialogInjectorFactoryProvider(ActivityComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ActivityComponent instance = module;

    // Builds a new factory on every get call. Nothing is cached, and each factory is tied to this
    // ActivityComponent.
    return new PushNotificationDialogInjectorFactory(instance.appComponent, instance.self);
  }
}
