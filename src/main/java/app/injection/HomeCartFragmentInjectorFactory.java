package app.injection;

import app.cart4.CartFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HomeCartFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * Constructor of {@link HomeCartFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link HomeActivityComponent}
   */
  public HomeCartFragmentInjectorFactory(AppComponent component, HomeActivityComponent provider) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // Throws NullPointerException for a null seed and ClassCastException for a seed that is not a
    // CartFragment. The injector itself only receives the app component.
    Objects.requireNonNull((CartFragment) seed);

    return new HomeCartFragmentInjector(component);
  }
}
