/*
 * Injects a category list fragment by casting the instance, which throws ClassCastException for
 * another type, then setting its view-model factory from AppComponent.buildInjectorMap over the
 * stored app component.
 */
package app.injection;

import category.search.CategoryListFragment;
import dagger.android.AndroidInjector;

public final class CategoryListFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public final ProductSearchComponent module;

   public CategoryListFragmentInjector(AppComponent component, ProductSearchComponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public void inject(Object instance) {

      CategoryListFragment fragment = (CategoryListFragment)instance;
      fragment.viewModelFactory = AppComponent.buildInjectorMap(component);
   }
}
