/*
 * Creates a NativeLoginSubcomponent for each NativeLoginActivity, and that subcomponent serves as
 * the activity's injector.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class NativeLoginActivityInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * Constructor of {@link NativeLoginActivityInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   */
  public NativeLoginActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    Objects.requireNonNull(seed);

    // Unlike the fragment factories, this uses the cast instance: it is handed to the
    // subcomponent.
    NativeLoginActivity instance = (NativeLoginActivity) seed;

    // A separate subcomponent is made per activity instance, so activity-bound objects are not
    // shared across activities.
    NativeLoginSubcomponent subcomponent =
        new NativeLoginSubcomponent(component, instance);
    return subcomponent;
  }
}
