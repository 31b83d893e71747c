/*
 * Creates a SearchFilterFragmentInjector for each SearchFilterFragment, passing the AppComponent
 * and HomeActivityComponent fixed at construction. The fragment is checked for type and non-null
 * but not stored.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.search.filter.SearchFilterFragment;

public final class SearchFilterFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final HomeActivityComponent subComponent;

    public SearchFilterFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
        this.subComponent = homeActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        SearchFilterFragment searchFilterFragment = (SearchFilterFragment) obj;
        // getClass throws NullPointerException for a null fragment, so create never returns an
        // injector for null.
        searchFilterFragment.getClass();
        return new SearchFilterFragmentInjector(this.appComponent, this.subComponent);
    }
}
