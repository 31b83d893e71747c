/*
 * Makes a new ProductScreenFragmentInjector for each ProductScreenFragment and gives it only the
 * app component.
 */
package app.injection;

import app.productscreen.ProductScreenFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ProductScreenFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ProductScreenFragmentInjectorFactory(AppComponent component, ProductActivitySubcomponent parent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // Null throws NullPointerException and any other type throws ClassCastException, so no
    // injector is returned for either.
    Objects.requireNonNull((ProductScreenFragment) id);
    return new ProductScreenFragmentInjector(component);
  }
}
