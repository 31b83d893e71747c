package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import category.search.CategoryListFragment;

public final class SearchFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent component;
  public final ProductSearchComponent subcomponent;

  /**
   * Constructor of {@link SearchFragmentInjectorFactory}
   *
   * @param component Instance of {@link AppComponent}
   * @param module    Instance of {@link ProductSearchComponent}
   */
  public SearchFragmentInjectorFactory(AppComponent component, ProductSearchComponent module) {
    this.component = component;
    this.subcomponent = module;
  }

  @Override
  public final AndroidInjector create(Object seed) {
    // A null seed or a seed that is not a CategoryListFragment fails here.
    Objects.requireNonNull(seed);

    CategoryListFragment instance = (CategoryListFragment) seed;

    // This is the product search variant. The deep-link activity uses
    // DeepLinkSearchFragmentInjector for the same fragment type.
    CategoryListFragmentInjector memberInjector = new CategoryListFragmentInjector(component, subcomponent);
    return memberInjector;
  }
}
