/*
 * Injects a CategorySearchFragment by setting only its viewModelFactory field, computed afresh by
 * AppComponent.buildInjectorMap on the stored component for each inject call; other argument types
 * throw ClassCastException.
 */
package app.injection;

import category.search.CategorySearchFragment;
import dagger.android.AndroidInjector;

public final class CategorySearchFragmentMembersInjector2 implements AndroidInjector {
    public final AppComponent component;

    public CategorySearchFragmentMembersInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object categorySearchFragment) {
        ((CategorySearchFragment) categorySearchFragment).viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
