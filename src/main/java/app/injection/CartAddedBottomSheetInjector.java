/*
 * Fills a CartAddedBottomSheet from two sources. The navigator comes from the
 * ProductActivitySubcomponent it was built with, and the view-model factory from the app
 * component.
 */
package app.injection;

import app.cart.CartAddedBottomSheet;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;

public final class CartAddedBottomSheetInjector
    implements AndroidInjector {
  public final AppComponent component;
  public final ProductActivitySubcomponent provider;

  /**
   * Constructor of {@link CartAddedBottomSheetInjector}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link ProductActivitySubcomponent}
   */
  public CartAddedBottomSheetInjector(AppComponent component, ProductActivitySubcomponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final void inject(Object seed) {
    CartAddedBottomSheet instance = (CartAddedBottomSheet) seed;

    // The navigator depends on the product activity's subcomponent, so a sheet injected here is
    // tied to that activity.
    instance.navigator = provider.buildSessionDependencies();
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    // A new ThrottledStateSource is made on every inject call, so no two sheets share one.
    instance.doubleClickPreventer = new ThrottledStateSource();
  }
}
