package app.injection;

import app.storemode2.ErrorDialogFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HomeErrorDialogFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * Constructor of {@link HomeErrorDialogFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link HomeActivityComponent}
   */
  public HomeErrorDialogFragmentInjectorFactory(AppComponent component, HomeActivityComponent provider) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // Throws NullPointerException for a null seed and ClassCastException for a seed that is not an
    // ErrorDialogFragment. Each call returns a new injector that holds only the app component.
    Objects.requireNonNull((ErrorDialogFragment) seed);

    return new HomeErrorDialogFragmentInjector(component);
  }
}
