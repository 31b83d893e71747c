/*
 * Injects a SearchFilterDialogFragment shown under a personalized store activity. It builds a
 * navigator bound to that subcomponent's activity, and sets the view-model factory, region
 * preferences and network state observer from the app component. Each inject call creates a new
 * AppNavigator and resolves every binding again.
 */
package app.injection;

import app.navigation.AppNavigator;
import app.search.filter.SearchFilterDialogFragment;
import dagger.android.AndroidInjector;

public final class SearchFilterDialogFragmentMembersInjector implements AndroidInjector<SearchFilterDialogFragment> {
    public final AppComponent appComponent;
    public final PersonalizedStoreActivitySubcomponent subcomponent;

    public SearchFilterDialogFragmentMembersInjector(AppComponent appComponent, PersonalizedStoreActivitySubcomponent subcomponent) {
        this.appComponent = appComponent;
        this.subcomponent = subcomponent;
    }

    @Override
    public final void inject(SearchFilterDialogFragment instance) {
        // Built inline with the same arguments the deep link injector's createNavigator uses,
        // except that the activity comes from the subcomponent.
        instance.navigator = new AppNavigator(
    subcomponent.activity,
    AppComponent.newEndpointRequest(appComponent),
    this.appComponent.analyticsManager.get(),
    this.appComponent.accountPreferences.get(),
    this.appComponent.featureFlagsConfiguration.get(),
    this.appComponent.paymentHelper.get()
);
        instance.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        instance.regionPreferences = this.appComponent.regionPreferences.get();
        instance.networkStateObserver = this.appComponent.networkStateObserver.get();
    }
}
