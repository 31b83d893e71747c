/*
 * Writes a captured string into one account preference on an RxAccountPreferences, chosen by kind:
 * 0 sets the customer email, 1 the basket id, 2 the pay status, and any other value the eTag.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class StringActionRunnable implements Action {
    public final RxAccountPreferences owner;
    public final String argument;
    public final /* synthetic */ int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.argument, "$email");
                // ResetRunnable's kind 1 clears this same value by writing an empty string.
                this.owner.accountPreferences.setCustomerEmail(this.argument);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.argument, "$basketId");
                this.owner.accountPreferences.setBasketId(this.argument);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Unlike the other branches, this one does not check the argument for null, so a
                // null string is passed straight to setPayStatus.
                this.owner.accountPreferences.setPayStatus(this.argument);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.argument, "$eTag");
                this.owner.accountPreferences.setEtag(this.argument);
                break;
        }
    }

    public StringActionRunnable(RxAccountPreferences owner, String argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
