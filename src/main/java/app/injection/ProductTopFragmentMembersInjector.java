/*
 * Fills a ProductTopFragment hosted by the personalized store activity. It builds the navigator
 * inline on that activity and sets the rest from app-wide providers, including a double-click
 * preventer made fresh for each fragment.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.navigation.AppNavigator;
import dagger.android.AndroidInjector;
import productlist.ProductTopFragment;

/**
 * Injects ProductTopFragment. The navigator is a new AppNavigator bound to the activity held by
 * PersonalizedStoreActivitySubcomponent.
 */
public final class ProductTopFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final PersonalizedStoreActivitySubcomponent module;

    public ProductTopFragmentMembersInjector(AppComponent appComponent, PersonalizedStoreActivitySubcomponent activityScopedModule) {
        this.component = appComponent;
        this.module = activityScopedModule;
    }

    @Override
    public final void inject(Object productTopFragment) {
        // A target that is not a ProductTopFragment throws ClassCastException before any
        // assignment.
        ProductTopFragment productTopFragment2 = (ProductTopFragment) productTopFragment;
        AppComponent appComponent = this.component;
        // The navigator uses the subcomponent's activity, a new endpoint request and the tracker,
        // account, config and session bindings, in constructor order.
        productTopFragment2.navigator = new AppNavigator(this.module.activity, AppComponent.newEndpointRequest(appComponent), appComponent.analyticsTracker.get(), appComponent.accountPreferences.get(), appComponent.appConfig.get(), appComponent.userSession.get());
        productTopFragment2.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        productTopFragment2.analyticsManager = appComponent.analyticsTracker.get();
        productTopFragment2.firebaseAnalyticsManager = appComponent.firebaseTracker.get();
        // A new ThrottledStateSource per fragment, so fragments keep separate double-click state.
        productTopFragment2.doubleClickPreventer = new ThrottledStateSource();
        // featureFlagsConfiguration is filled from the featureFlags provider, while the appConfig
        // field below gets the appConfig provider; the two fields come from different bindings.
        productTopFragment2.featureFlagsConfiguration = appComponent.featureFlags.get();
        productTopFragment2.endpoint = appComponent.endpoint.get();
        // appConfig is asked again here, separately from the navigator's argument.
        productTopFragment2.appConfig = appComponent.appConfig.get();
    }
}
