package app.injection;

import javax.inject.Provider;

public final class PushNotificationDialogInjectorFactoryProvider implements Provider<Object> {
  public final HomeActivityComponent module;

  /**
   * Constructor of {@link PushNotificationDialogInjectorFactoryProvider}
   *
   * @param module Instance of {@link HomeActivityComponent}
   */
  public PushNotificationDialogInjectorFactoryProvider(HomeActivityComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    HomeActivityComponent instance = module;

    // Builds a new factory on every get call. Nothing is cached, and each factory is tied to this
    // HomeActivityComponent.
    return new PushNotificationDialogInjectorFactory(instance.appComponent, instance.self);
  }
}
