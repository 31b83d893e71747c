/*
 * Creates injectors for ForceUpdateFragment from the app component and the
 * ForceUpdateActivitySubcomponent of the hosting activity.
 */
package app.injection;

import app.forceupdate.ui.ForceUpdateFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ForceUpdateFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;
  /**
   * This is the activity-level subcomponent passed to every injector this factory creates.
   */
  public final ForceUpdateActivitySubcomponent subcomponent;

  /**
   * Constructor of {@link ForceUpdateFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param module    Instance of {@link ForceUpdateActivitySubcomponent}
   */
  public ForceUpdateFragmentInjectorFactory(AppComponent component,
                     ForceUpdateActivitySubcomponent module) {
    this.component = component;
    this.subcomponent = module;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // Null seeds throw NullPointerException here.
    Objects.requireNonNull(seed);

    // The cast enforces the seed's type and throws ClassCastException otherwise.
    ForceUpdateFragment instance = (ForceUpdateFragment) seed;

    // Each create call returns a new injector that shares this factory's component and
    // subcomponent.
    ForceUpdateFragmentInjector memberInjector =
        new ForceUpdateFragmentInjector(component, subcomponent);
    return memberInjector;
  }
}
