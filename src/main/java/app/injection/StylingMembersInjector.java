/*
 * Fills five StoreDetailsFragment fields: navigator, view-model factory, feature flags, network
 * monitor and a new double-click preventer. The middle three come from the app component.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import ui.storedetail.StoreDetailsFragment;

/**
 * Injects StoreDetailsFragment and is created by CartSubcomponentFactory. The navigator is built
 * by the DeepLinkActivityInjector.
 */
public final class StylingMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public StylingMembersInjector(AppComponent appComponent, DeepLinkActivityInjector componentModule) {
        this.component = appComponent;
        this.module = componentModule;
    }

    @Override
    public final void inject(Object obj) {
        // A non-StoreDetailsFragment argument throws ClassCastException before createNavigator is
        // called.
        final StoreDetailsFragment storeDetailsFragment = (StoreDetailsFragment) obj;
        storeDetailsFragment.navigator = this.module.createNavigator();
        storeDetailsFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        storeDetailsFragment.featureFlagsConfiguration = this.component.featureFlagsConfigurationProvider.get();
        storeDetailsFragment.networkStateObserver = this.component.networkStateMonitorProvider.get();
        // A new ThrottledStateSource is made per inject, so each injected fragment has its own.
        storeDetailsFragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
