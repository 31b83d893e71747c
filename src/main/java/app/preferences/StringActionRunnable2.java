/*
 * Stores a captured string on an RxAccountPreferences: kind 0 sets the member id and any other
 * kind sets sub. Both branches reject a null owner or a null string first.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class StringActionRunnable2 implements Action {
    public final RxAccountPreferences owner;
    public final String argument;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RxAccountPreferences accountPrefs = this.owner;
                String memberId = this.argument;
                Intrinsics.checkNotNullParameter(accountPrefs, "this$0");
                Intrinsics.checkNotNullParameter(memberId, "$memberId");
                accountPrefs.accountPreferences.setMemberId(memberId);
                break;
            default:
                RxAccountPreferences preferences = this.owner;
                String sub = this.argument;
                Intrinsics.checkNotNullParameter(preferences, "this$0");
                Intrinsics.checkNotNullParameter(sub, "$sub");
                // ResetRunnable's default branch writes an empty string through this same setter.
                preferences.accountPreferences.setSub(sub);
                break;
        }
    }

    public StringActionRunnable2(RxAccountPreferences owner, String argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
