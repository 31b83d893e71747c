package app.injection;

import dagger.android.AndroidInjector;
import review2.ReviewFragment;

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
    // Throws ClassCastException for seeds that are not a ReviewFragment.
    ReviewFragment instance = (ReviewFragment) seed;

    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
