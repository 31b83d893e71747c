/*
 * Sets a CheckinCompleteDialog's view-model factory to AppComponent.buildInjectorMap for the
 * stored component. The cast makes any other argument type throw.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.storemode2.CheckinCompleteDialog;

public final class CheckinCompleteDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public CheckinCompleteDialogInjector(AppComponent component2) {
        this.component = component2;
    }

    @Override
    public final void inject(Object obj) {
        ((CheckinCompleteDialog) obj).viewModelFactory = AppComponent.buildInjectorMap(component);
    }
}
