/*
 * Writes the captured string into one preference chosen by kind: 0 sets the authentication id, 1
 * the store name, and any other value goes through setOldPlstMemberId.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class IdActionRunnable implements Action {
    public final PreferencesRepositoryImpl owner;
    /**
     * Holds an authentication id, a store name or a member id, depending on kind.
     */
    public final String id;
    public final /* synthetic */ int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Every branch rejects a null string before writing, so no branch can pass null to
                // its setter.
                Intrinsics.checkNotNullParameter(this.id, "$id");
                this.owner.preferences.setAuthenticationId(this.id);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.id, "$id");
                this.owner.preferences.setStoreName(this.id);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.id, "$id");
                this.owner.preferences.setOldPlstMemberId(this.id);
                break;
        }
    }

    public IdActionRunnable(PreferencesRepositoryImpl owner, String id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }
}
