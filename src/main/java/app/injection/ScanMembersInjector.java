/*
 * Fills a ProductScanFragment with a navigator from the home activity component, both analytics
 * managers, a view model factory and network observer from the app component, and a new click
 * throttle.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.scan.ProductScanFragment;

public final class ScanMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final HomeActivityComponent component;

    public ScanMembersInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
        this.component = homeActivityComponent;
    }

    @Override
    public final void inject(Object o) {
        // A non-ProductScanFragment fails here with ClassCastException before any assignment.
        ProductScanFragment productScanFragment = (ProductScanFragment) o;
        productScanFragment.navigator = this.component.createNavigator();
        productScanFragment.analyticsManager = this.appComponent.analyticsManager.get();
        productScanFragment.firebaseAnalyticsManager = this.appComponent.firebaseAnalyticsManager.get();
        productScanFragment.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        productScanFragment.networkStateObserver = this.appComponent.networkStateObserver.get();
        // Created per injection rather than taken from a provider, so it is never shared between
        // fragments.
        productScanFragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
