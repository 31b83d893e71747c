/*
 * Fills a ProductListFragment hosted by the personalized store activity. It builds an AppNavigator
 * inline from the subcomponent's activity, then sets the view model factory, trackers,
 * configuration, region, endpoint and a new double-click preventer from app-wide providers.
 */
package app.injection;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.config2.AppConfigBase;
import app.config2.ThrottledStateSource;
import app.navigation.AppNavigator;
import dagger.android.AndroidInjector;
import productlist.ProductListFragment;

/**
 * Injects ProductListFragment outside the home activity. The navigator is a new AppNavigator for
 * the PersonalizedStoreActivitySubcomponent's activity.
 */
public final class ProductListFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final PersonalizedStoreActivitySubcomponent module;

    public ProductListFragmentMembersInjector(AppComponent appComponent, PersonalizedStoreActivitySubcomponent activityScopedModule) {
        this.component = appComponent;
        this.module = activityScopedModule;
    }

    @Override
    public final void inject(Object productListFragment) {
        // A target of the wrong type throws ClassCastException before any field is set.
        ProductListFragment productListFragment2 = (ProductListFragment) productListFragment;
        AppComponent appComponent = this.component;
        // The navigator takes the store subcomponent's activity, a new endpoint request from the
        // static newEndpointRequest and four app-wide bindings. They are passed in the order
        // AppNavigator's constructor declares.
        productListFragment2.navigator = new AppNavigator(this.module.activity, AppComponent.newEndpointRequest(appComponent), appComponent.analyticsTracker.get(), appComponent.accountPreferences.get(), appComponent.appConfig.get(), appComponent.userSession.get());
        productListFragment2.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // The tracker and config providers are asked again here, apart from the navigator's
        // arguments. Whether both calls yield the same object depends on each provider's scope.
        AnalyticsTracker analyticsTracker = appComponent.analyticsTracker.get();
        AnalyticsTracker3 firebaseTracker = appComponent.firebaseTracker.get();
        AppConfigBase appConfig = appComponent.appConfig.get();
        productListFragment2.analyticsManager = analyticsTracker;
        productListFragment2.firebaseAnalyticsManager = firebaseTracker;
        productListFragment2.featureFlagsConfiguration = appConfig;
        // The region preferences and endpoint come straight from app-wide providers.
        productListFragment2.regionPreferences = appComponent.regionPreferences.get();
        productListFragment2.endpoint = appComponent.endpoint.get();
        // Each fragment gets its own ThrottledStateSource, so doubleClickPreventer is not shared.
        productListFragment2.doubleClickPreventer = new ThrottledStateSource();
    }
}
