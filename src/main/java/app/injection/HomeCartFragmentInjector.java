/*
 * Fills a CartFragment, setting only its view-model factory from the app component.
 */
package app.injection;

import app.cart4.CartFragment;
import dagger.android.AndroidInjector;

public final class HomeCartFragmentInjector
    implements AndroidInjector {
  public final AppComponent component;

  /**
   * Constructor of {@link HomeCartFragmentInjector}
   *
   * @param component Instance of {@link AppComponent}
   */
  public HomeCartFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object seed) {
    CartFragment instance = (CartFragment) seed;

    // A seed that is not a CartFragment fails the cast above with ClassCastException before this
    // runs.
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
  }
}
