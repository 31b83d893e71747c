/*
 * Sets only the view model factory of a CheckinCompleteDialog; FeatureInjectorFactory creates one
 * of these per dialog.
 */
package app.injection;

import app.storemode2.CheckinCompleteDialog;

public final class MessageMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public MessageMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Any other object type throws ClassCastException.
     */
    @Override
    public final void inject(Object o) {
        ((CheckinCompleteDialog) o).viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
    }
}
