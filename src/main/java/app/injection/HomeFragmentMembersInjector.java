/*
 * Fills the dependency fields of a HomeFragment. The navigator comes from the
 * DeepLinkActivityInjector, the double-click guard is newly built, and the other fields come from
 * the AppComponent.
 */
package app.injection;

import app.home.banner.HomeFragment;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;

public final class HomeFragmentMembersInjector implements AndroidInjector {

    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public HomeFragmentMembersInjector(AppComponent paramAppComponent, DeepLinkActivityInjector paramDeepLinkActivityInjector) {
        this.component = paramAppComponent;
        this.module = paramDeepLinkActivityInjector;
    }

    @Override
    public final void inject(Object object) {
        HomeFragment homeFragment = (HomeFragment) object;
        // The navigator is the only field taken from the activity-level injector; the rest come
        // from the app-wide component or are built here.
        homeFragment.navigator = this.module.createNavigator();
        homeFragment.analyticsManager = this.component.analyticsManager.get();
        homeFragment.firebaseAnalyticsManager = this.component.firebaseAnalyticsManager.get();
        homeFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        homeFragment.endpoint = this.component.endpoint.get();
        homeFragment.networkStateObserver = this.component.networkStateObserver.get();
        // A new ThrottledStateSource on each injection gives each fragment its own double-click
        // guard.
        homeFragment.doubleClickPreventer = new ThrottledStateSource();
        homeFragment.videoOkHttpClient = this.component.cmsListStore.get();
        homeFragment.featureFlagsConfiguration = this.component.featureFlagsConfiguration.get();
    }
}
