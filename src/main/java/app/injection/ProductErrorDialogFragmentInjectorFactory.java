/*
 * For each ErrorDialogFragment, returns a new ErrorDialogFragmentInjector that holds only the
 * stored app component.
 */
package app.injection;

import app.storemode2.ErrorDialogFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ProductErrorDialogFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ProductErrorDialogFragmentInjectorFactory(AppComponent component, ProductActivitySubcomponent parent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // The cast rejects other types with ClassCastException, and requireNonNull rejects null.
    Objects.requireNonNull((ErrorDialogFragment) id);
    return new ErrorDialogFragmentInjector(component);
  }
}
