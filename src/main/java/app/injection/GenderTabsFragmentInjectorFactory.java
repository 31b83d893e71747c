/*
 * Validates each fragment handed to create and returns a new GenderTabsFragmentInjector. Every
 * injector made this way fills fragments from the same app and home graphs.
 */
package app.injection;

import category.search.GenderTabsFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates GenderTabsFragment injectors tied to the HomeActivity subcomponent given at
 * construction.
 */
public final class GenderTabsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivityComponent parent;

  public GenderTabsFragmentInjectorFactory(AppComponent component, HomeActivityComponent parent) {
    this.component = component;
    this.parent = parent;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // The cast throws ClassCastException for another type, and requireNonNull throws
    // NullPointerException for null. The argument is not otherwise used.
    Objects.requireNonNull((GenderTabsFragment) id);
    return new GenderTabsFragmentInjector(component, parent);
  }
}
