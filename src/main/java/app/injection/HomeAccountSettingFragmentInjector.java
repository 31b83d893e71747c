/*
 * Fills an AccountSettingFragment. The navigator comes from the home activity component, and the
 * view-model factory, network observer and Firebase analytics come from the app component. A
 * double-click preventer is built locally.
 */
package app.injection;

import account2.AccountSettingFragment;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;

public final class HomeAccountSettingFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivityComponent homeActivityComponent;

    public HomeAccountSettingFragmentInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent2) {
        this.component = appComponent;
        this.homeActivityComponent = homeActivityComponent2;
    }

    @Override
    public final void inject(Object obj) {
        AccountSettingFragment report = (AccountSettingFragment) obj;
        // The cast on the line above runs first, so an argument of the wrong type throws before
        // any component is touched.
        report.navigator = this.homeActivityComponent.createNavigator();
        AppComponent parent = component;
        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
        // requested from the graph but not assigned
        parent.featureFlagsConfiguration.get();
        report.networkStateObserver = parent.networkStateMonitor.get();
        // Created here rather than taken from a component, so each injected fragment gets its own
        // ThrottledStateSource instance.
        report.doubleClickPreventer = new ThrottledStateSource();
        report.firebaseAnalyticsManager = parent.firebaseAnalyticsManager.get();
    }
}
