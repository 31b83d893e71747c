/*
 * Stores a captured long in preferences: kind 0 sets it as the response time and any other kind as
 * the request time.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class TimestampActionRunnable implements Action {
    public final PreferencesRepositoryImpl owner;
    public final long timestamp;
    public final /* synthetic */ int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.preferences.setResponseTime(this.timestamp);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Every value other than 0 takes this branch, so only exactly 0 sets the response
                // time.
                this.owner.preferences.setRequestTime(this.timestamp);
                break;
        }
    }

    public TimestampActionRunnable(PreferencesRepositoryImpl owner, long timestamp, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.timestamp = timestamp;
    }
}
