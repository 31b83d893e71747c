package app.injection;

import app.cart4.CartFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CartFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * Constructor of {@link CartFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link CartActivitySubcomponent}
   */
  public CartFragmentInjectorFactory(AppComponent component, CartActivitySubcomponent provider) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // A null seed or a seed that is not a CartFragment fails here. CartFragment has a separate
    // Home injector as well.
    Objects.requireNonNull(seed);

    CartFragment instance = (CartFragment) seed;

    // Only the app component reaches the injector, and each call returns a new one.
    CartFragmentInjector memberInjector = new CartFragmentInjector(component);
    return memberInjector;
  }
}
