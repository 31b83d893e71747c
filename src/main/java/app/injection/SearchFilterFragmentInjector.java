/*
 * Fills a SearchFilterFragment's fields: a navigator from the HomeActivityComponent, then
 * view-model factory, region preferences, network-state value, analytics and feature flags from
 * the AppComponent's providers on each inject.
 */
package app.injection;

import app.search.filter.SearchFilterFragment;
import dagger.android.AndroidInjector;

public final class SearchFilterFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivityComponent dependency;

    public SearchFilterFragmentInjector(AppComponent component, HomeActivityComponent dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object object) {
        SearchFilterFragment target = (SearchFilterFragment)object;
        // createNavigator runs per injection, so each fragment receives the navigator from its own
        // call.
        target.navigator = this.dependency.createNavigator();
        target.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        target.regionPreferences = this.component.regionPreferences.get();
        // The field is filled from the networkStateMonitor provider, so its declared type must
        // accept that provider's value.
        target.featureFlagsHolder = this.component.networkStateMonitor.get();
        target.firebaseAnalyticsManager = this.component.firebaseAnalyticsManager.get();
        target.featureFlagsConfiguration = this.component.featureFlagsConfiguration.get();
    }
}
