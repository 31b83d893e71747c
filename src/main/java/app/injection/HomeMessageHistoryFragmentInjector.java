/*
 * Fills a MessageHistoryFragment under the home activity. The navigator comes from the home
 * activity component. Analytics, the view-model factory, the endpoint and the feature-flag
 * configuration come from the app component. A double-click preventer is created locally.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.messagebox.MessageHistoryFragment;
import dagger.android.AndroidInjector;

public final class HomeMessageHistoryFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivityComponent module;

    public HomeMessageHistoryFragmentInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public final void inject(Object obj) {
        MessageHistoryFragment messageHistoryFragment = (MessageHistoryFragment) obj;
        // The cast on the line above runs first, so an argument that is not a
        // MessageHistoryFragment throws before createNavigator() is called and before any field is
        // set.
        messageHistoryFragment.navigator = this.module.createNavigator();
        AppComponent appComponent = this.component;
        messageHistoryFragment.analyticsManager = appComponent.analyticsManager.get();
        messageHistoryFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        messageHistoryFragment.endpoint = appComponent.endpoint.get();
        appComponent.networkStateObserver.get();
        // A new ThrottledStateSource is created for each injection, so no two fragments share one.
        messageHistoryFragment.doubleClickPreventer = new ThrottledStateSource();
        // The featureFlagsConfiguration field is filled from the app component's appConfig
        // provider.
        messageHistoryFragment.featureFlagsConfiguration = appComponent.appConfig.get();
    }
}
