/*
 * Injects a StoreListFragment. The navigator comes from the activity component, five values come
 * from the app component or its providers, and the double-click preventer is constructed directly.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.store2.StoreListFragment;
import dagger.android.AndroidInjector;

public final class StoreListFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final ActivityComponent module;

    public StoreListFragmentInjector(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.module = activityComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if the target is not a StoreListFragment, before any
        // field is set.
        StoreListFragment storeListFragment = (StoreListFragment) obj;
        // buildDependencies runs once per injection, so each fragment receives the object built
        // for it at that call.
        storeListFragment.navigator = this.module.buildDependencies();
        AppComponent appComponent = this.component;
        storeListFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        storeListFragment.analyticsManager = appComponent.analyticsManager.get();
        storeListFragment.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
        // featureFlagsConfiguration is filled from the appConfig provider.
        storeListFragment.featureFlagsConfiguration = appComponent.appConfig.get();
        storeListFragment.networkStateObserver = appComponent.networkStateObserver.get();
        // A new ThrottledStateSource is created for each fragment; it does not come from a
        // provider.
        storeListFragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
