/*
 * Injects a SearchContentsFragment with nine fields: a new AppNavigator from the
 * ProductSearchComponent, a new double-click preventer, and seven values from the app component.
 * Those seven are the view-model factory, both analytics managers, the network monitor, region
 * preferences, feature flags and endpoint.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.relaxation.SearchContentsFragment;
import dagger.android.AndroidInjector;

public final class ProductSearchMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final ProductSearchComponent module;

    public ProductSearchMembersInjector(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.component = appComponent;
        this.module = productSearchComponent;
    }

    @Override
    public final void inject(Object obj) {
        // A non-SearchContentsFragment argument throws ClassCastException before the navigator is
        // built.
        final SearchContentsFragment searchContentsFragment = (SearchContentsFragment) obj;
        searchContentsFragment.navigator = this.module.createStoreDependencies();
        searchContentsFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        searchContentsFragment.analyticsManager = this.component.analyticsManagerProvider.get();
        searchContentsFragment.firebaseAnalyticsManager = this.component.firebaseAnalyticsManagerProvider.get();
        searchContentsFragment.networkStateObserver = this.component.networkStateMonitorProvider.get();
        // Created here rather than obtained from a provider, so each injected fragment has its own
        // ThrottledStateSource.
        searchContentsFragment.doubleClickPreventer = new ThrottledStateSource();
        searchContentsFragment.regionPreferences = this.component.regionPreferencesProvider.get();
        searchContentsFragment.featureFlagsConfiguration = this.component.featureFlagsConfigurationProvider.get();
        searchContentsFragment.endpoint = this.component.endpointProvider.get();
    }
}
