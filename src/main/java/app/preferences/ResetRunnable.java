/*
 * Clears account data chosen by kind: 0 clears all account preferences and resets cartCountSubject
 * to 0, 1 sets the customer email to an empty string, and any other kind sets sub to an empty
 * string.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class ResetRunnable implements Action {
    public final RxAccountPreferences owner;
    public final /* synthetic */ int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RxAccountPreferences store = this.owner;
                Intrinsics.checkNotNullParameter(store, "this$0");
                store.accountPreferences.clearAll();
                // Publishing 0 after clearAll keeps the cart count that subscribers see in step
                // with the wiped preferences.
                store.cartCountSubject.onNext(0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.accountPreferences.setCustomerEmail("");
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.accountPreferences.setSub("");
                break;
        }
    }

    public ResetRunnable(RxAccountPreferences owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
