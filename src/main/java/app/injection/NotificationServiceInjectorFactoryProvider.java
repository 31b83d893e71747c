/*
 * Provider that yields the notification service injector factory for the app component.
 */
package app.injection;

import javax.inject.Provider;

public final class NotificationServiceInjectorFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  /**
   * Constructor of {@link NotificationServiceInjectorFactoryProvider}
   *
   * @param component Instance of {@link AppComponent}
   */
  public NotificationServiceInjectorFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Uses the component's self field, creating a new factory on each get call.
    return new NotificationServiceInjectorFactory(component.self);
  }
}
