package app.injection;

import dagger.android.AndroidInjector;
import searchhome.SearchHomeFragment;

/**
 * Creates SearchHomeFragmentInjector instances that share this factory's app and home activity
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
        SearchHomeFragment searchHomeFragment = (SearchHomeFragment) obj;
        // getClass() throws NullPointerException for a null fragment.
        searchHomeFragment.getClass();
        return new SearchHomeFragmentInjector(this.appComponent, this.subComponent);
    }
}
