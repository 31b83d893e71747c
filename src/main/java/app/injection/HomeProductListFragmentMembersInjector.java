package app.injection;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.config2.AppConfigBase;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import productlist.ProductListFragment;

/**
 * Injects a ProductListFragment under the home activity component. Unlike
 * ProductListFragmentMembersInjector, it takes the navigator from
 * HomeActivityComponent.createNavigator().
 */
public final class HomeProductListFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final HomeActivityComponent homeActivityComponent;

    public HomeProductListFragmentMembersInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.homeActivityComponent = homeActivityComponent;
    }

    @Override
    public final void inject(Object productListFragment) {
        // Throws ClassCastException for any type other than ProductListFragment.
        ProductListFragment productListFragment2 = (ProductListFragment) productListFragment;
        productListFragment2.navigator = this.homeActivityComponent.createNavigator();
        AppComponent appComponent = this.component;
        productListFragment2.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        AnalyticsTracker analyticsTracker = appComponent.analyticsTracker.get();
        AnalyticsTracker3 firebaseTracker = appComponent.firebaseTracker.get();
        AppConfigBase appConfig = appComponent.appConfig.get();
        // The trackers and the configuration read above are the fragment's, with its region and endpoint, as the
        // deep link screen's injector sets them (they were read but left unset, and the list's first frame read them).
        productListFragment2.analyticsManager = analyticsTracker;
        productListFragment2.firebaseAnalyticsManager = firebaseTracker;
        productListFragment2.featureFlagsConfiguration = appConfig;
        productListFragment2.regionPreferences = appComponent.regionPreferences.get();
        productListFragment2.endpoint = appComponent.endpoint.get();
        // A new ThrottledStateSource per fragment keeps doubleClickPreventer instances separate.
        productListFragment2.doubleClickPreventer = new ThrottledStateSource();
    }
}
