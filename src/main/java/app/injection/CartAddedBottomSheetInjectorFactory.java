/*
 * Creates a CartAddedBottomSheetInjector for each CartAddedBottomSheet and hands it both the app
 * component and the ProductActivitySubcomponent this factory was built with, so the child injector
 * can reach both.
 */
package app.injection;

import app.cart.CartAddedBottomSheet;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CartAddedBottomSheetInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final ProductActivitySubcomponent parent;

  public CartAddedBottomSheetInjectorFactory(AppComponent component, ProductActivitySubcomponent parent) {
    this.component = component;
    this.parent = parent;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // Null throws NullPointerException and another type throws ClassCastException.
    Objects.requireNonNull((CartAddedBottomSheet) id);
    return new CartAddedBottomSheetInjector(component, parent);
  }
}
