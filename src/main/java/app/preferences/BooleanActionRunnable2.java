/*
 * Writes one captured boolean into the preferences of a PreferencesRepositoryImpl when run: kind 0
 * sets QR enabled, 1 sets payment status checked, and any other value sets force update status.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class BooleanActionRunnable2 implements Action {
    public final PreferencesRepositoryImpl owner;
    public final boolean argument;
    /**
     * Any value other than 0 or 1, negatives included, selects the force update branch.
     */
    public final /* synthetic */ int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A null owner fails here, before any preference is written.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.preferences.setQrEnabled(this.argument);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.preferences.setPaymentStatusChecked(this.argument);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.preferences.setForceUpdateStatus(this.argument);
                break;
        }
    }

    public BooleanActionRunnable2(PreferencesRepositoryImpl owner, boolean argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
