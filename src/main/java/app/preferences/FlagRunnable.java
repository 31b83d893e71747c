/*
 * Sets a login flag on the account preferences when run. The constructor fixes the flag to true,
 * so kind 0 always sets logged in to true, and any other kind sets login enabled to true and
 * publishes true on loggedInSubject.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class FlagRunnable implements Action {
    public final RxAccountPreferences owner;
    public final boolean flag;
    public final /* synthetic */ int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.accountPreferences.setLoggedIn(this.flag);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.accountPreferences.setLoginEnabled(this.flag);
                // Only this branch notifies loggedInSubject. Kind 0 writes the preference without
                // publishing anything.
                this.owner.loggedInSubject.onNext(this.flag);
                break;
        }
    }

    public FlagRunnable(RxAccountPreferences owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = true;
    }
}
