package app.injection;

import category.search.CategoryListFragment;
import dagger.android.AndroidInjector;

/**
 * Keeps only the app component: the home variant of SearchFragmentInjectorFactory, for the pages
 * of GenderTabsFragment pushed over HomeActivity. Their injector reads no product-search component.
 */
public final class HomeCategoryListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HomeCategoryListFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object categoryListFragment) {
        ((CategoryListFragment) categoryListFragment).getClass();
        return new CategoryListFragmentInjector(this.component, null);
    }
}
