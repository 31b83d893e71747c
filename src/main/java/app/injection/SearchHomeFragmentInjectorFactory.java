/*
 * create takes an app.search.SearchFragment, a different class from the search.SearchFragment
 * filled by DeepLinkSearchFragmentInjector and ProductSearchFragmentInjector. Passing one of those
 * fails the cast with ClassCastException.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.search.SearchFragment;

/**
 * Creates SearchFragmentInjector instances that share this factory's app and home activity
 * components.
 */
public final class SearchHomeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final HomeActivityComponent subComponent;

    public SearchHomeFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
        this.subComponent = homeActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        SearchFragment searchHomeFragment = (SearchFragment) obj;
        // A null fragment passes the cast and is rejected by getClass with NullPointerException.
        searchHomeFragment.getClass();
        return new SearchFragmentInjector(this.appComponent, this.subComponent);
    }
}
