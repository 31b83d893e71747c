/*
 * Dagger-android factory that validates a SearchFragment and returns a new
 * ProductSearchFragmentInjector holding both the app component and the product search activity
 * component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import search.SearchFragment;

public final class ProductSearchSearchFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final ProductSearchComponent activityComponent;

  public ProductSearchSearchFragmentInjectorFactory(
      AppComponent appComponent, 
      ProductSearchComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((SearchFragment) instance).getClass();
    // Reached only for a non-null SearchFragment.
    return new ProductSearchFragmentInjector(appComponent, activityComponent);
  }
}
