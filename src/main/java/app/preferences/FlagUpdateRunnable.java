/*
 * Clears account data, passing the two captured flags through unchanged, then publishes false on
 * loggedInSubject.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class FlagUpdateRunnable implements Action {
    public final RxAccountPreferences owner;
    public final boolean clearLogin;
    public final boolean clearMember;

    @Override
    public final void run() {
        RxAccountPreferences accountPrefs = this.owner;
        boolean clearLogin = this.clearLogin;
        boolean clearMember = this.clearMember;
        Intrinsics.checkNotNullParameter(accountPrefs, "this$0");
        accountPrefs.accountPreferences.clearAccountData(clearLogin, clearMember);
        // False is published whatever the two flags are, because this step does not read them.
        accountPrefs.loggedInSubject.onNext(Boolean.FALSE);
    }

    public FlagUpdateRunnable(RxAccountPreferences owner, boolean clearLogin, boolean clearMember) {
        this.owner = owner;
        this.clearLogin = clearLogin;
        this.clearMember = clearMember;
    }
}
