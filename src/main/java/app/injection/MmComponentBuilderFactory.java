/*
 * Creates the injector for a CheckinCompleteDialog: create throws NullPointerException on a null
 * dialog and otherwise returns a new MmMembersInjector3 holding the AppComponent kept at
 * construction.
 */
package app.injection;

import app.storemode2.CheckinCompleteDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class MmComponentBuilderFactory implements AndroidInjector.Factory<CheckinCompleteDialog> {
    public final AppComponent component;

    public MmComponentBuilderFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<CheckinCompleteDialog> create(CheckinCompleteDialog checkinCompleteDialog) {
        Objects.requireNonNull(checkinCompleteDialog);
        return new MmMembersInjector3(this.component);
    }
}
