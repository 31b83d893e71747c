/*
 * For each StoreCheckinDialog, returns a new StoreCheckinDialogInjector built on the stored app
 * component. A null dialog throws NullPointerException at getClass(), and a wrong type throws
 * ClassCastException.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.storemode2.StoreCheckinDialog;

public final class StoreCheckinDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StoreCheckinDialogInjectorFactory(AppComponent component2, HomeActivityComponent homeActivityComponent) {
        this.component = component2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((StoreCheckinDialog) obj).getClass(); // null check
        return new StoreCheckinDialogInjector(component);
    }
}
