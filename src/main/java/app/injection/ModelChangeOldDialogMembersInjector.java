/*
 * Injects a ModelChangeOldDialog by setting its viewModelFactory to the result of
 * AppComponent.buildInjectorMap for the held component, computed on each call. Other target types
 * throw ClassCastException.
 */
package app.injection;

import app.payment2.ModelChangeOldDialog;
import dagger.android.AndroidInjector;

public final class ModelChangeOldDialogMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public ModelChangeOldDialogMembersInjector(AppComponent paramAppComponent) {
        this.component = paramAppComponent;
    }

    @Override
    public final void inject(Object object) {
        ((ModelChangeOldDialog) object).viewModelFactory = AppComponent.buildInjectorMap(component);
    }
}
