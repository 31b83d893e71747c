/*
 * Each create() call returns a new WalletMembersInjector for a CategorySearchFragment target,
 * built from the held AppComponent and HomeActivityComponent.
 */
package app.injection;

import category.search.CategorySearchFragment;
import dagger.android.AndroidInjector;

public final class CategorySearchSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final HomeActivityComponent module;

    public CategorySearchSubcomponentFactory(AppComponent paramAppComponent, HomeActivityComponent paramHomeActivityComponent) {
        this.component = paramAppComponent;
        this.module = paramHomeActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // The cast throws ClassCastException for a target of another type, and the returned
        // injector is built from the held components only.
        CategorySearchFragment fragment = (CategorySearchFragment)target;
        return new WalletMembersInjector(this.component, this.module);
    }
}
