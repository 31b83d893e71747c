/*
 * Populates a SearchFilterDialogFragment opened under the deep-link activity. The navigator comes
 * from that activity's component, and the view-model factory, region preferences and network state
 * observer come from the app component.
 */
package app.injection;

import app.search.filter.SearchFilterDialogFragment;
import dagger.android.AndroidInjector;

public final class DeepLinkSearchFilterDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public DeepLinkSearchFilterDialogFragmentInjector(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type.
        SearchFilterDialogFragment searchFilterDialogFragment = (SearchFilterDialogFragment) obj;
        // createNavigator is called once per injection, so each fragment gets the navigator the
        // deep-link component produces at that moment.
        searchFilterDialogFragment.navigator = this.module.createNavigator();
        AppComponent appComponent = this.component;
        searchFilterDialogFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        searchFilterDialogFragment.regionPreferences = appComponent.regionPreferences.get();
        // networkStateObserver is filled from the networkStateObserver provider.
        searchFilterDialogFragment.networkStateObserver = appComponent.networkStateObserver.get();
    }
}
