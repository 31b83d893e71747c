/*
 * Makes member injectors for FilterSheetFragment that depend only on the app component.
 */
package app.injection;

import app.dravovex.FilterSheetFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class FilterSheetFragmentInjectorFactory
    implements AndroidInjector.Factory {
  /**
   * This is the only stored dependency; the ProductActivitySubcomponent argument is not kept.
   */
  public final AppComponent component;

  /**
   * Constructor of {@link FilterSheetFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param module    Instance of {@link ProductActivitySubcomponent}
   */
  public FilterSheetFragmentInjectorFactory(AppComponent component,
      ProductActivitySubcomponent module) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // A null seed throws NullPointerException, and a seed of the wrong type fails the cast that
    // follows with ClassCastException.
    Objects.requireNonNull(seed);

    FilterSheetFragment instance = (FilterSheetFragment) seed;

    FilterSheetFragmentInjector memberInjector = new FilterSheetFragmentInjector(component);
    return memberInjector;
  }
}
