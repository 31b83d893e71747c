/*
 * Fills a StoreModeFragment with a navigator from the activity component's buildDependencies and,
 * from the app component, Firebase analytics, a view model factory, network observer, payment
 * helper and feature flags, plus a new click throttle.
 */
package app.injection;

import app.analytics.AnalyticsTracker;
import app.config2.ThrottledStateSource;
import app.storemode2.StoreModeFragment;

public final class SearchMembersInjector3 implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final ActivityComponent component;

    public SearchMembersInjector3(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.component = activityComponent;
    }

    @Override
    public final void inject(Object o) {
        // ClassCastException for any other type, raised before any field is assigned.
        StoreModeFragment storeModeFragment = (StoreModeFragment) o;
        // buildDependencies is called once per injection.
        storeModeFragment.navigator = this.component.buildDependencies();
        AnalyticsTracker analyticsManager = this.appComponent.analyticsManager.get();
        storeModeFragment.firebaseAnalyticsManager = this.appComponent.firebaseAnalyticsManager.get();
        storeModeFragment.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        storeModeFragment.networkStateObserver = this.appComponent.networkStateObserver.get();
        // A fresh ThrottledStateSource per injected fragment, not shared.
        storeModeFragment.doubleClickPreventer = new ThrottledStateSource();
        storeModeFragment.paymentHelper = this.appComponent.paymentHelper.get();
        storeModeFragment.featureFlagsConfiguration = this.appComponent.featureFlagsConfiguration.get();
    }
}
