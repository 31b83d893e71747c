/*
 * Fills a ProductRankingFragment on the home activity. The navigator comes from the home activity
 * component, and the view model factory and analytics tracker come from the app component.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import productlist.ProductRankingFragment;

public final class ProductRankingFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final HomeActivityComponent homeActivityComponent;

    public ProductRankingFragmentMembersInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.homeActivityComponent = homeActivityComponent;
    }

    @Override
    public final void inject(Object productRankingFragment) {
        // A target of the wrong type throws ClassCastException, and no field is assigned.
        ProductRankingFragment productRankingFragment2 = (ProductRankingFragment) productRankingFragment;
        // The navigator is set first, from the home activity component's createNavigator, so it
        // belongs to the hosting activity.
        productRankingFragment2.navigator = this.homeActivityComponent.createNavigator();
        AppComponent appComponent = this.component;
        productRankingFragment2.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // Only the analytics tracker is set here; this injector assigns no Firebase tracker.
        productRankingFragment2.analyticsManager = appComponent.analyticsTracker.get();
        // Every fragment gets its own ThrottledStateSource, so the doubleClickPreventer is never
        // shared between fragments.
        productRankingFragment2.doubleClickPreventer = new ThrottledStateSource();
    }
}
