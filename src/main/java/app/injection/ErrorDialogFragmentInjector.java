/*
 * Fills an ErrorDialogFragment, setting only its view-model factory from the app component.
 */
package app.injection;

import app.storemode2.ErrorDialogFragment;
import dagger.android.AndroidInjector;

public final class ErrorDialogFragmentInjector
    implements AndroidInjector {
  public final AppComponent component;

  /**
   * Constructor of {@link ErrorDialogFragmentInjector}
   *
   * @param component Instance of {@link AppComponent}
   */
  public ErrorDialogFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object seed) {
    ErrorDialogFragment instance = (ErrorDialogFragment) seed;

    // This is the only field set; nothing else on the dialog is touched.
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
