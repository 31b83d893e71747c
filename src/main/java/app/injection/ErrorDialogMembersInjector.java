/*
 * Injects an ErrorDialogFragment by setting its viewModelFactory to the result of
 * AppComponent.buildInjectorMap for the held component, computed on each call. A target of another
 * type throws ClassCastException.
 */
package app.injection;

import app.storemode2.ErrorDialogFragment;
import dagger.android.AndroidInjector;

public final class ErrorDialogMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public ErrorDialogMembersInjector(AppComponent paramAppComponent) {
        this.component = paramAppComponent;
    }

    @Override
    public final void inject(Object object) {
        ((ErrorDialogFragment) object).viewModelFactory = AppComponent.buildInjectorMap(component);
    }
}
