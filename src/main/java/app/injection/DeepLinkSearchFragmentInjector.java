/*
 * Fills a search.SearchFragment hosted under a DeepLinkActivity with a navigator from the
 * DeepLinkActivityInjector, a view-model factory map from the AppComponent, and a fresh
 * ThrottledStateSource. ProductSearchFragmentInjector fills the same fragment class and differs
 * only in where the navigator comes from.
 */
package app.injection;

import app.config2.NetworkStateMonitor;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import search.SearchFragment;

public final class DeepLinkSearchFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final DeepLinkActivityInjector module;

    public DeepLinkSearchFragmentInjector(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.appComponent = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final void inject(Object obj) {
        SearchFragment searchFragment = (SearchFragment) obj;
        // The navigator is requested first, from the deep-link activity injector's
        // createNavigator. If that throws, no other field is set.
        searchFragment.navigator = this.module.createNavigator();
        AppComponent appComponent = this.appComponent;
        searchFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // requested from the provider but not stored
        NetworkStateMonitor networkStateMonitor = appComponent.networkStateObserver.get();
        // Each inject call creates its own ThrottledStateSource for the fragment.
        searchFragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
