/*
 * Writes a captured boolean when run: kind 0 sets linked on the account preferences of an
 * RxAccountPreferences, and any other kind sets notification enabled on a
 * PreferencesRepositoryImpl.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class BooleanOwnerRunnable2 implements Action {
    public final int kind;
    /**
     * Its type must match the kind. A PreferencesRepositoryImpl with kind 0, or an
     * RxAccountPreferences with any other kind, throws ClassCastException in run.
     */
    public final Object owner;
    public final boolean argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RxAccountPreferences accountPrefs = (RxAccountPreferences) this.owner;
                boolean flag = this.argument;
                Intrinsics.checkNotNullParameter(accountPrefs, "this$0");
                accountPrefs.accountPreferences.setLinked(flag);
                break;
            default:
                PreferencesRepositoryImpl store = (PreferencesRepositoryImpl) this.owner;
                boolean notificationEnabled = this.argument;
                Intrinsics.checkNotNullParameter(store, "this$0");
                store.preferences.setNotificationEnabled(notificationEnabled);
                break;
        }
    }

    /**
     * Arguments come in the order kind, owner, flag.
     */
    public BooleanOwnerRunnable2(int kind, Object owner, boolean argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
