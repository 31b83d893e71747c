/*
 * On call, returns one value from a PreferencesRepositoryImpl chosen by kind: 0 the store status,
 * 1 the status message, 2 the customer id, 3 the last sync, 4 the default card, and any other
 * value the region code. Every branch only reads, with nothing written or published, and each
 * value is returned as the preferences give it.
 */
package app.preferences;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class StatusCallable implements Callable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PreferencesRepositoryImpl owner;

    @Override
    public final Object call() {
        // Holds whatever the selected branch read, so its type varies with kind.
        Object delegate;
        switch (this.kind) {
            case 0:
                PreferencesRepositoryImpl result = this.owner;
                Intrinsics.checkNotNullParameter(result, "this$0");
                delegate = result.preferences.getStoreStatus();
                break;
            case 1:
                PreferencesRepositoryImpl store = this.owner;
                Intrinsics.checkNotNullParameter(store, "this$0");
                delegate = store.preferences.getStatusMessage();
                break;
            case 2:
                PreferencesRepositoryImpl p0 = this.owner;
                Intrinsics.checkNotNullParameter(p0, "this$0");
                delegate = p0.preferences.getCustomerId();
                break;
            case 3:
                PreferencesRepositoryImpl p1 = this.owner;
                Intrinsics.checkNotNullParameter(p1, "this$0");
                // Reads the value that TimestampRunnable's default branch writes through
                // setLastSync.
                delegate = p1.preferences.getLastSync();
                break;
            case 4:
                PreferencesRepositoryImpl p2 = this.owner;
                Intrinsics.checkNotNullParameter(p2, "this$0");
                delegate = p2.preferences.getDefaultCard();
                break;
            default:
                PreferencesRepositoryImpl preferences = this.owner;
                Intrinsics.checkNotNullParameter(preferences, "this$0");
                // Any value above 4, and any negative value, reaches this branch.
                delegate = preferences.preferences.getRegionCode();
                break;
        }
        return delegate;
    }

    public StatusCallable(PreferencesRepositoryImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
