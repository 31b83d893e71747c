/*
 * Creates the member injector for DocomoRegistrationFragment from the app component alone.
 */
package app.injection;

import dagger.android.AndroidInjector;
import dpay.DocomoRegistrationFragment;
import java.util.Objects;

public final class DocomoRegistrationFragmentInjectorFactory
    implements AndroidInjector.Factory {
  /**
   * This is the factory's only state, and every injector it returns is built from it alone.
   */
  public final AppComponent component;

  /**
   * Constructor of {@link DocomoRegistrationFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param module    Instance of {@link DPayRegistrationInjector}
   */
  public DocomoRegistrationFragmentInjectorFactory(AppComponent component,
      DPayRegistrationInjector module) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // Null seeds fail here with NullPointerException.
    Objects.requireNonNull(seed);

    // The cast only checks the type, so any other type throws ClassCastException.
    DocomoRegistrationFragment instance = (DocomoRegistrationFragment) seed;

    DocomoRegistrationFragmentInjector memberInjector =
        new DocomoRegistrationFragmentInjector(component);
    return memberInjector;
  }
}
