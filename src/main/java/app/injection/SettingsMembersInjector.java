/*
 * Sets SearchFragment's navigator from the home activity component, its view model factory from
 * AppComponent.buildInjectorMap, and a new ThrottledStateSource. The navigator and factory are
 * fetched again on each inject call.
 */
package app.injection;

import app.config2.NetworkStateMonitor;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import search.SearchFragment;

public final class SettingsMembersInjector implements AndroidInjector<SearchFragment> {
    public final AppComponent component;
    public final HomeActivityComponent module;

    public SettingsMembersInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public void inject(SearchFragment searchFragment) {
        searchFragment.navigator = module.createNavigator();
        searchFragment.viewModelFactory = AppComponent.buildInjectorMap(component);
        NetworkStateMonitor networkStateMonitor = component.networkStateMonitor.get();
        // Made directly, so each inject call gives the fragment its own throttle instance.
        searchFragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
