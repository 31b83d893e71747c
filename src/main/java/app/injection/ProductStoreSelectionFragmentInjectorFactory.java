package app.injection;

import app.store.selection.StoreSelectionFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ProductStoreSelectionFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;
  public final ProductActivitySubcomponent provider;

  /**
   * Constructor of {@link ProductStoreSelectionFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param provider  Instance of {@link ProductActivitySubcomponent}
   */
  public ProductStoreSelectionFragmentInjectorFactory(AppComponent component,
      ProductActivitySubcomponent provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // A null seed or a seed that is not a StoreSelectionFragment fails here, before any injector
    // is built.
    Objects.requireNonNull(seed);

    StoreSelectionFragment instance = (StoreSelectionFragment) seed;

    // The product activity subcomponent is passed on, so store selection is injected within that
    // activity's scope. Each call returns a new injector.
    StoreSelectionFragmentInjector memberInjector = new StoreSelectionFragmentInjector(component,
        provider);
    return memberInjector;
  }
}
