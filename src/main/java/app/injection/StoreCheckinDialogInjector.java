/*
 * Injects a StoreCheckinDialog with a view-model factory from the app component and a new
 * ThrottledStateSource.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.storemode2.StoreCheckinDialog;

public final class StoreCheckinDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public StoreCheckinDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        StoreCheckinDialog report = (StoreCheckinDialog) obj;
        report.viewModelFactory = AppComponent.buildInjectorMap(component);
        // Each injection creates its own ThrottledStateSource, so separate dialogs never share
        // this state.
        report.doubleClickPreventer = new ThrottledStateSource();
    }
}
