package app.injection;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseTracker;
import app.config2.AppConfig;
import app.config2.ProductListSource;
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
        ProductListFragment productListFragment2 = (ProductListFragment) productListFragment;
        AppComponent appComponent = this.component;
        // Built fresh on every injection, so two fragments never share a navigator.
        productListFragment2.navigator = new AppNavigator(this.module.activity, AppComponent.newEndpointRequest(appComponent), appComponent.analyticsTracker.get(), appComponent.accountPreferences.get(), appComponent.appConfig.get(), appComponent.userSession.get());
        productListFragment2.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        AnalyticsTracker analyticsTracker = appComponent.analyticsTracker.get();
        FirebaseTracker firebaseTracker = appComponent.firebaseTracker.get();
        AppConfig appConfig = appComponent.appConfig.get();
        productListFragment2.networkStateObserver = appComponent.networkStateMonitor.get();
        // Each fragment gets its own ProductListSource, so doubleClickPreventer is not shared.
        productListFragment2.doubleClickPreventer = new ProductListSource();
    }
}
