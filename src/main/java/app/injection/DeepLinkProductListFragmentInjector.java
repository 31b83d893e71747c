/*
 * Fills a ProductListFragment's fields in one inject pass: the navigator comes from the
 * DeepLinkActivityInjector, the view model factory from AppComponent.buildInjectorMap, and the
 * remaining fields from the app component's providers, each read through get() at injection time.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import productlist.ProductListFragment;

public final class DeepLinkProductListFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public DeepLinkProductListFragmentInjector(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final void inject(Object obj) {
        // The cast comes first, so an argument that is not a ProductListFragment throws
        // ClassCastException before any field is assigned and the fragment is never left partly
        // injected.
        ProductListFragment productListFragment = (ProductListFragment) obj;
        productListFragment.navigator = this.module.createNavigator();
        AppComponent appComponent = this.component;
        productListFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // Provider values are fetched here rather than at construction, so each inject call gets
        // whatever the providers return at that moment.
        productListFragment.analyticsManager = appComponent.analyticsManager.get();
        productListFragment.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
        // Each injection creates its own ThrottledStateSource instead of reading it from a
        // provider.
        productListFragment.doubleClickPreventer = new ThrottledStateSource();
        productListFragment.regionPreferences = appComponent.regionPreferences.get();
        productListFragment.endpoint = appComponent.endpoint.get();
        productListFragment.featureFlagsConfiguration = appComponent.appConfig.get();
    }
}
