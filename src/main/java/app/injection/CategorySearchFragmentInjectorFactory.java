/*
 * create rejects null or a non-CategorySearchFragment with an exception, then returns a new
 * CategorySearchFragmentMembersInjector sharing this factory's app component and
 * HomeActivityComponent; the fragment is only checked, not stored.
 */
package app.injection;

import category.search.CategorySearchFragment;

public final class CategorySearchFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public final HomeActivityComponent sharedModule;

  public CategorySearchFragmentInjectorFactory(AppComponent component, HomeActivityComponent sharedModule) {
    this.component = component;
    this.sharedModule = sharedModule;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((CategorySearchFragment) instance).getClass();
    return new CategorySearchFragmentMembersInjector(component, sharedModule);
  }
}
