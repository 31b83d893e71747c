/*
 * Sets only the view model factory of a DeactivateDialog, taken from the app component's static
 * helper.
 */
package app.injection;

import app.payment2.DeactivateDialog;

public final class ConfigMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public ConfigMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Throws ClassCastException if the object is not a DeactivateDialog.
     */
    @Override
    public final void inject(Object o) {
        ((DeactivateDialog) o).viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
    }
}
