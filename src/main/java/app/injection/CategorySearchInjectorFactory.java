/*
 * Creates the injector for a category search fragment: create casts the instance to reject null or
 * other types, then returns a new ProductMembersInjector2 sharing the stored app and product
 * search components.
 */
package app.injection;

import category.search.CategorySearchFragment;
import dagger.android.AndroidInjector;

public final class CategorySearchInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final ProductSearchComponent module;

   public CategorySearchInjectorFactory(AppComponent component, ProductSearchComponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((CategorySearchFragment)instance).getClass();
      return new ProductMembersInjector2(component, module);
   }
}
