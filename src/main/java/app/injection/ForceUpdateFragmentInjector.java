/*
 * Wires a ForceUpdateFragment. The injectors that ask an activity component for a navigator work
 * differently: this one constructs an AppNavigator directly from the force-update activity plus
 * AppComponent services, then adds a view-model factory map and a new ThrottledStateSource.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.forceupdate.ui.ForceUpdateFragment;
import app.navigation.AppNavigator;

public final class ForceUpdateFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final ForceUpdateActivitySubcomponent module;

    public ForceUpdateFragmentInjector(AppComponent appComponent, ForceUpdateActivitySubcomponent forceUpdateActivitySubcomponent) {
        this.appComponent = appComponent;
        this.module = forceUpdateActivitySubcomponent;
    }

    @Override
    public final void inject(Object obj) {
        ForceUpdateFragment forceUpdateFragment = (ForceUpdateFragment) obj;
        AppComponent appComponent = this.appComponent;
        // The AppNavigator receives, in this order, the activity held by
        // ForceUpdateActivitySubcomponent, a new endpoint request from
        // AppComponent.newEndpointRequest, and the values from the analytics manager, double-click
        // preventer, feature-flag and payment-helper providers.
        forceUpdateFragment.navigator = new AppNavigator(this.module.activity, AppComponent.newEndpointRequest(appComponent), appComponent.analyticsManager.get(), appComponent.doubleClickPreventer.get(), appComponent.featureFlagsConfiguration.get(), appComponent.paymentHelper.get());
        forceUpdateFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // The fragment's own doubleClickPreventer is a fresh ThrottledStateSource. It is separate
        // from the provider value handed to AppNavigator above.
        forceUpdateFragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
