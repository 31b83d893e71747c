/*
 * Writes six fields on each WishlistFragment2 passed to inject, using the two components fixed at
 * construction.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.wishlist.WishlistFragment2;

/**
 * Injects a WishlistFragment2, taking the navigator from the home activity component and everything
 * else from the app graph.
 */
public final class HomeWishlistFragmentInjector2 implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivityComponent homeActivityComponent;

    public HomeWishlistFragmentInjector2(AppComponent appComponent, HomeActivityComponent homeActivityComponent2) {
        this.component = appComponent;
        this.homeActivityComponent = homeActivityComponent2;
    }

    @Override
    public final void inject(Object obj) {
        WishlistFragment2 report = (WishlistFragment2) obj;
        report.navigator = this.homeActivityComponent.createNavigator();
        AppComponent parent = component;
        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
        report.analyticsManager = parent.analyticsManager.get();
        report.firebaseAnalyticsManager = parent.firebaseAnalyticsManager.get();
        // The network observer is taken from the app component's networkStateMonitor provider.
        report.networkStateObserver = parent.networkStateMonitor.get();
        // Built here rather than obtained from the app component, so each WishlistFragment2 gets
        // its own instance.
        report.doubleClickPreventer = new ThrottledStateSource();
    }
}
