/*
 * For each OfflineErrorBottomSheet, returns a new ActivityMembersInjector3 built on the app
 * component. A null sheet throws NullPointerException at getClass(), and a wrong type throws
 * ClassCastException.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.store.selection.OfflineErrorBottomSheet;

public final class OfflineErrorBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OfflineErrorBottomSheetInjectorFactory(AppComponent component2, ActivityComponent activityComponent) {
        this.component = component2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((OfflineErrorBottomSheet) obj).getClass(); // null check
        return new ActivityMembersInjector3(component);
    }
}
