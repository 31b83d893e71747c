/*
 * On call, returns one value from a PreferencesRepositoryImpl chosen by kind: 0 the default store
 * id, 1 the store ids, 2 the value from getOldPlstMemberId, and any other value the dismiss
 * service status. Nothing is written, and results are returned as Object without defaults.
 */
package app.preferences;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceQueryCallable implements Callable {
    public final PreferencesRepositoryImpl owner;
    /**
     * Any value outside 0 to 2, negatives included, reads the dismiss service status.
     */
    public final /* synthetic */ int kind;

    @Override
    public final Object call() {
        Object result;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                result = this.owner.preferences.getDefaultStoreId();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                result = this.owner.preferences.getStoreIds();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                result = this.owner.preferences.getOldPlstMemberId();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                result = this.owner.preferences.getDismissServiceStatus();
                break;
        }
        return result;
    }

    public ServiceQueryCallable(PreferencesRepositoryImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
