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
      // The navigator comes from the product search component's createStoreDependencies(), not
      // from the app component like the other fields.
      fragment.navigator = module.createStoreDependencies();
      fragment.networkStateObserver = component.networkStateObserver.get();
      fragment.analyticsManager = component.analyticsManager.get();
   }
}
