/*
 * Fills a search.SearchFragment opened under a product search screen. Its navigator comes from
 * ProductSearchComponent.createStoreDependencies, and it also gets a view-model factory map and a
 * fresh ThrottledStateSource, as the deep-link search injector does.
 */
package app.injection;

import app.config2.NetworkStateMonitor;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import search.SearchFragment;

public final class ProductSearchFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final ProductSearchComponent module;

    public ProductSearchFragmentInjector(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.appComponent = appComponent;
        this.module = productSearchComponent;
    }

    @Override
    public final void inject(Object obj) {
        SearchFragment searchFragment = (SearchFragment) obj;
        // The navigator is set first, from the product search component rather than the
        // AppComponent.
        searchFragment.navigator = this.module.createStoreDependencies();
        AppComponent appComponent = this.appComponent;
        searchFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // requested from the provider but not stored
        NetworkStateMonitor networkStateMonitor = appComponent.networkStateObserver.get();
        // Each inject call creates a separate ThrottledStateSource for the fragment.
        searchFragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
