/*
 * Populates a StoreSelectionFragment with a navigator from the ProductActivitySubcomponent's
 * buildSessionDependencies and a view-model factory map from the AppComponent. It also receives a
 * network-state observer from the AppComponent and a ThrottledStateSource of its own.
 */
package app.injection;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.config2.AppConfigBase;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.store.selection.StoreSelectionFragment;

public final class StoreSelectionFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final ProductActivitySubcomponent module;

    public StoreSelectionFragmentInjector(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final void inject(Object obj) {
        StoreSelectionFragment storeSelectionFragment = (StoreSelectionFragment) obj;
        // The navigator comes from the product activity subcomponent, the same source
        // CartAddedDialogInjector uses. It is set first, so a failure there leaves every other
        // field unset.
        storeSelectionFragment.navigator = this.module.buildSessionDependencies();
        AppComponent appComponent = this.appComponent;
        // The view-model factory map is built anew by AppComponent.buildInjectorMap on each inject
        // call.
        storeSelectionFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // requested from the providers but not stored
        AnalyticsTracker analyticsTracker = appComponent.analyticsManager.get();
        AnalyticsTracker3 firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
        AppConfigBase featureFlagsConfiguration = appComponent.featureFlagsConfiguration.get();
        // Of the AppComponent provider values fetched in this method, only the network observer is
        // assigned to the fragment.
        storeSelectionFragment.networkStateObserver = appComponent.networkStateObserver.get();
        // A fresh ThrottledStateSource per inject call keeps this fragment's instance separate
        // from other screens.
        storeSelectionFragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
