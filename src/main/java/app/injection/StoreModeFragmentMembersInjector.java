/*
 * Injects a StoreModeFragment from two sources: the home activity component supplies the
 * navigator, and the app component supplies the analytics, view-model, network, payment and
 * feature-flag dependencies. The doubleClickPreventer is created fresh here rather than resolved
 * from either component. Every inject call repeats all of these lookups.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.storemode2.StoreModeFragment;
import dagger.android.AndroidInjector;

public final class StoreModeFragmentMembersInjector implements AndroidInjector<StoreModeFragment> {
    public final AppComponent appComponent;
    public final HomeActivityComponent component;

    public StoreModeFragmentMembersInjector(AppComponent appComponent, HomeActivityComponent component) {
        this.appComponent = appComponent;
        this.component = component;
    }

    @Override
    public final void inject(StoreModeFragment instance) {
        // Comes from the home activity component's createNavigator, the sole use of the second
        // constructor argument.
        instance.navigator = component.createNavigator();
        // resolved but not injected into this fragment
        this.appComponent.analyticsManager.get();
        instance.firebaseAnalyticsManager = this.appComponent.firebaseAnalyticsManager.get();
        instance.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        instance.networkStateObserver = this.appComponent.networkStateObserver.get();
        instance.doubleClickPreventer = new ThrottledStateSource();
        instance.paymentHelper = this.appComponent.paymentHelper.get();
        instance.featureFlagsConfiguration = this.appComponent.featureFlagsConfiguration.get();
    }
}
