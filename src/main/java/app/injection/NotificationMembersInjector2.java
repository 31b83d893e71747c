/*
 * Fills a StoreListFilterDialog with a view model factory, a helper taken from the app component's
 * network state observer provider, a new click throttle and the Firebase analytics manager.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.storefilter.StoreListFilterDialog;

public final class NotificationMembersInjector2 implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public NotificationMembersInjector2(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // ClassCastException for any other type, raised before any field is set.
        StoreListFilterDialog storeListFilterDialog = (StoreListFilterDialog) o;
        storeListFilterDialog.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        storeListFilterDialog.dialogHelper = this.appComponent.networkStateObserver.get();
        storeListFilterDialog.doubleClickPreventer = new ThrottledStateSource();
        storeListFilterDialog.firebaseAnalyticsManager = this.appComponent.firebaseAnalyticsManager.get();
    }
}
