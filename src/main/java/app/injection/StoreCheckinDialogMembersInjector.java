/*
 * Injects a StoreCheckinDialog with a view-model factory built from the app component and a new
 * ThrottledStateSource per call, so each dialog instance gets its own.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.storemode2.StoreCheckinDialog;
import dagger.android.AndroidInjector;

public final class StoreCheckinDialogMembersInjector implements AndroidInjector<StoreCheckinDialog> {
    public final AppComponent appComponent;

    public StoreCheckinDialogMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(StoreCheckinDialog instance) {
        instance.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        instance.doubleClickPreventer = new ThrottledStateSource();
    }
}
