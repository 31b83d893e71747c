package app.injection;

import dagger.android.AndroidInjector;
import screen.ViewModelFragment;

/**
 * Injects only viewModelFactory, so it needs nothing but the app component.
 */
public final class ViewModelFragmentInjector
    implements AndroidInjector {
  public final AppComponent component;

  /**
   * Constructor of {@link ViewModelFragmentInjector}
   *
   * @param component Instance of {@link AppComponent}
   */
  public ViewModelFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object seed) {
    // Throws ClassCastException for seeds that are not a ViewModelFragment.
    ViewModelFragment instance = (ViewModelFragment) seed;

    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
