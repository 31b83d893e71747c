/*
 * For each CheckinCompleteDialog, returns a new CheckinCompleteDialogInjector built on the stored
 * app component. A null argument throws NullPointerException at getClass(), and a wrong type
 * throws ClassCastException at the cast.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.storemode2.CheckinCompleteDialog;

public final class CheckinCompleteDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CheckinCompleteDialogInjectorFactory(AppComponent component2, ActivityComponent activityComponent) {
        this.component = component2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CheckinCompleteDialog) obj).getClass(); // null check
        return new CheckinCompleteDialogInjector(component);
    }
}
