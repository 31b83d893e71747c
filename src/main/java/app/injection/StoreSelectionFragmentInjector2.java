package app.injection;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.config2.ThrottledStateSource;
import app.config2.AppConfigBase;
import app.store.selection.StoreSelectionFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a StoreSelectionFragment from two sources: the activity component supplies the navigator,
 * and the app component supplies the rest.
 */
public final class StoreSelectionFragmentInjector2 implements AndroidInjector {
    public final AppComponent component;
    public final ActivityComponent module;

    public StoreSelectionFragmentInjector2(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.module = activityComponent;
    }

    @Override
    public final void inject(Object obj) {
        StoreSelectionFragment storeSelectionFragment = (StoreSelectionFragment) obj;
        // A null argument passes the cast and fails here with NullPointerException on the first
        // field write.
        storeSelectionFragment.navigator = this.module.buildDependencies();
        AppComponent appComponent = this.component;
        storeSelectionFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        AnalyticsTracker analyticsTracker = appComponent.analyticsManager.get();
        AnalyticsTracker3 analyticsTracker3 = appComponent.firebaseAnalyticsManager.get();
        AppConfigBase productRouter = appComponent.appConfig.get();
        storeSelectionFragment.networkStateObserver = appComponent.networkStateObserver.get();
        // doubleClickPreventer receives a new ThrottledStateSource for each injected fragment.
        storeSelectionFragment.doubleClickPreventer = new ThrottledStateSource();
    }
}
