/*
 * Sets the view model factory on a LoginCautionDialog and nothing else.
 */
package app.injection;

import login.LoginCautionDialog;

public final class GiftInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public GiftInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Throws ClassCastException for any object that is not a LoginCautionDialog.
     */
    @Override
    public final void inject(Object o) {
        ((LoginCautionDialog) o).viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
    }
}
