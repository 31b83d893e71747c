/*
 * Creates a StoreModeFragmentInjector for each StoreModeFragment, passing on the app component and
 * the ProductActivitySubcomponent this factory was made with.
 */
package app.injection;

import app.storemode2.StoreModeFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class StoreModeFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final ProductActivitySubcomponent parent;

  public StoreModeFragmentInjectorFactory(AppComponent component, ProductActivitySubcomponent parent) {
    this.component = component;
    this.parent = parent;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // A null argument throws NullPointerException and another type throws ClassCastException,
    // before an injector is built.
    Objects.requireNonNull((StoreModeFragment) id);
    return new StoreModeFragmentInjector(component, parent);
  }
}
