/*
 * Fills a ProductListFragment. The navigator comes from the home activity component, and a
 * ThrottledStateSource is created here. The view-model factory, analytics, Firebase analytics,
 * region preferences, endpoint and feature-flag configuration come from the app component.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import productlist.ProductListFragment;

public final class HomeProductListFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivityComponent homeActivityComponent;

    public HomeProductListFragmentInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent2) {
        this.component = appComponent;
        this.homeActivityComponent = homeActivityComponent2;
    }

    @Override
    public final void inject(Object obj) {
        ProductListFragment report = (ProductListFragment) obj;
        // Because the cast runs before this line, an argument of the wrong type throws before
        // createNavigator() is called.
        report.navigator = this.homeActivityComponent.createNavigator();
        AppComponent parent = component;
        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
        report.analyticsManager = parent.analyticsManager.get();
        report.firebaseAnalyticsManager = parent.firebaseAnalyticsManager.get();
        // Created per injection rather than drawn from the graph, so each fragment holds its own
        // instance.
        report.throttledStateSource = new ThrottledStateSource();
        report.regionPreferences = parent.regionPreferences.get();
        report.endpoint = parent.endpoint.get();
        report.featureFlagsConfiguration = parent.featureFlagsConfiguration.get();
    }
}
