/*
 * Fills a SearchFragment's fields: a view-model factory built from the AppComponent and a
 * navigator from the HomeActivityComponent.
 */
package app.injection;

import app.search.SearchFragment;
import dagger.android.AndroidInjector;

public final class SearchFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivityComponent dependency;

    public SearchFragmentInjector(AppComponent component, HomeActivityComponent dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object object) {
        SearchFragment fragment = (SearchFragment) object;
        fragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        // The navigator comes from a createNavigator call made for this injection, not a cached
        // instance.
        fragment.navigator = this.dependency.createNavigator();
        // The monitor is obtained but not assigned to the fragment.
        this.component.networkStateMonitor.get();
    }
}
