/*
 * Creates, for each CartAddedDialog, a member injector built from the app component and the
 * ProductActivitySubcomponent that this factory holds.
 */
package app.injection;

import app.cart4.CartAddedDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CartAddedDialogInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;
  public final ProductActivitySubcomponent provider;

  /**
   * Constructor of {@link CartAddedDialogInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link ProductActivitySubcomponent}
   */
  public CartAddedDialogInjectorFactory(AppComponent component,
      ProductActivitySubcomponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // A null seed throws NullPointerException here.
    Objects.requireNonNull(seed);

    // The cast is only a type check: a seed that is not a CartAddedDialog throws
    // ClassCastException, and the variable itself is not used further.
    CartAddedDialog instance = (CartAddedDialog) seed;

    // Each create call returns a new injector.
    CartAddedDialogInjector memberInjector = new CartAddedDialogInjector(component, provider);
    return memberInjector;
  }
}
