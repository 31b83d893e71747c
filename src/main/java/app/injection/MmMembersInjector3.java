/*
 * Sets a CheckinCompleteDialog's viewModelFactory from AppComponent.buildInjectorMap on each
 * inject call; it is the only field this injector writes.
 */
package app.injection;

import app.storemode2.CheckinCompleteDialog;
import dagger.android.AndroidInjector;

public final class MmMembersInjector3 implements AndroidInjector<CheckinCompleteDialog> {
    public final AppComponent component;

    public MmMembersInjector3(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(CheckinCompleteDialog checkinCompleteDialog) {
        checkinCompleteDialog.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
