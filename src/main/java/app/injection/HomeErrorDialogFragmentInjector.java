/*
 * Fills an ErrorDialogFragment, setting only its view-model factory from the app component.
 */
package app.injection;

import app.storemode2.ErrorDialogFragment;
import dagger.android.AndroidInjector;

public final class HomeErrorDialogFragmentInjector
    implements AndroidInjector {
  public final AppComponent component;

  /**
   * Constructor of {@link HomeErrorDialogFragmentInjector}
   *
   * @param component Instance of {@link AppComponent}
   */
  public HomeErrorDialogFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object seed) {
    ErrorDialogFragment instance = (ErrorDialogFragment) seed;

    // This is the only field set; the cast above throws ClassCastException for any other type.
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
