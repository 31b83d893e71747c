/*
 * Creates the member injector for NotificationRegistrationService, using only the app component.
 */
package app.injection;

import com.quamenix.selnolin.service.NotificationRegistrationService;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class NotificationServiceInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * Constructor of {@link NotificationServiceInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   */
  public NotificationServiceInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(
      Object seed) {
    // A null seed throws NullPointerException, and a seed of the wrong type fails the cast below
    // with ClassCastException.
    Objects.requireNonNull(seed);

    NotificationRegistrationService instance = (NotificationRegistrationService) seed;

    // Each create call yields a new injector.
    NotificationRegistrationServiceInjector memberInjector = new NotificationRegistrationServiceInjector(
        component);
    return memberInjector;
  }
}
