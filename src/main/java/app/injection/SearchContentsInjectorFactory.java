/*
 * Creates the injector for a search contents fragment under the product search component: create
 * casts the instance, failing on null or another type, then returns a new
 * ProductSearchMembersInjector sharing both stored components.
 */
package app.injection;

import app.relaxation.SearchContentsFragment;
import dagger.android.AndroidInjector;

public final class SearchContentsInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent component;
   public final ProductSearchComponent module;

   public SearchContentsInjectorFactory(AppComponent component, ProductSearchComponent self) {
      this.component = component;
      this.module = self;
   }

   @Override
   public AndroidInjector create(Object instance) {
      ((SearchContentsFragment)instance).getClass();
      return new ProductSearchMembersInjector(component, module);
   }
}
