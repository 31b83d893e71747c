package app.injection;

import category.search.CategoryListFragment;
import dagger.android.AndroidInjector;

/**
 * Sets only viewModelFactory on CategoryListFragment. Other types throw ClassCastException.
 */
public final class HomeCategoryListFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public HomeCategoryListFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object categoryListFragment) {
        ((CategoryListFragment) categoryListFragment).viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
