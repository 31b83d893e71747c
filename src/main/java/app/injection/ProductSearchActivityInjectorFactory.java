/*
 * Creates a ProductSearchComponent for each ProductSearchActivity, and that component serves as
 * the activity's injector.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ProductSearchActivityInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * Constructor of {@link ProductSearchActivityInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   */
  public ProductSearchActivityInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    Objects.requireNonNull(seed);

    // The cast instance is kept and passed on; any other type throws ClassCastException.
    ProductSearchActivity instance = (ProductSearchActivity) seed;

    // Each activity instance gets its own subcomponent built from the shared app component.
    ProductSearchComponent subcomponent =
        new ProductSearchComponent(component, instance);
    return subcomponent;
  }
}
