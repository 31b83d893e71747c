/*
 * Fills the injectable fields of a SearchFilterDialogFragment. The navigator comes from the
 * HomeActivityComponent; the view-model factory, region preferences and network monitor come from
 * the app component.
 */
package app.injection;

import app.search.filter.SearchFilterDialogFragment;
import dagger.android.AndroidInjector;

public final class BankRegistrationMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivityComponent module;

    public BankRegistrationMembersInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any argument that is not a SearchFilterDialogFragment throws ClassCastException before a
        // field is set.
        final SearchFilterDialogFragment searchFilterDialogFragment = (SearchFilterDialogFragment) obj;
        // createNavigator is called on every inject, so each injected dialog receives the result
        // of its own call.
        searchFilterDialogFragment.navigator = this.module.createNavigator();
        searchFilterDialogFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        searchFilterDialogFragment.regionPreferences = this.component.regionPreferencesProvider.get();
        // networkStateObserver is filled from networkStateMonitorProvider.
        searchFilterDialogFragment.networkStateObserver = this.component.networkStateMonitorProvider.get();
    }
}
