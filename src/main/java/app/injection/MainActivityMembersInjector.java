/*
 * Fills StoreModeFragment's fields. The navigator comes from the held DeepLinkActivityInjector,
 * and shared services come through the app component's providers. The view model factory comes
 * from AppComponent.buildInjectorMap, and the fragment gets a new ThrottledStateSource. Every
 * provider get runs again on each inject call.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.storemode2.StoreModeFragment;
import dagger.android.AndroidInjector;

public final class MainActivityMembersInjector implements AndroidInjector<StoreModeFragment> {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public MainActivityMembersInjector(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public void inject(StoreModeFragment storeModeFragment) {
        storeModeFragment.navigator = module.createNavigator();
        component.analyticsManager.get();
        storeModeFragment.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
        storeModeFragment.viewModelFactory = AppComponent.buildInjectorMap(component);
        storeModeFragment.networkStateObserver = component.networkStateMonitor.get();
        // Made directly rather than through a provider, so each fragment gets its own instance.
        storeModeFragment.doubleClickPreventer = new ThrottledStateSource();
        storeModeFragment.paymentHelper = component.paymentHelper.get();
        storeModeFragment.featureFlagsConfiguration = component.featureFlagsConfiguration.get();
    }
}
