/*
 * Records a store change when run by passing the captured timestamp, store id and store name to
 * updateStore on the preferences. The owner, id and name are each checked for null first.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class StoreUpdateRunnable implements Action {
    public final PreferencesRepositoryImpl owner;
    public final String storeId;
    public final String storeName;
    public final long timestamp;

    @Override
    public final void run() {
        PreferencesRepositoryImpl owner = this.owner;
        String storeId = this.storeId;
        String storeName = this.storeName;
        long timestamp = this.timestamp;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(storeId, "$storeId");
        Intrinsics.checkNotNullParameter(storeName, "$storeName");
        // updateStore takes the timestamp first, while the constructor takes it last.
        owner.preferences.updateStore(timestamp, storeId, storeName);
    }

    public StoreUpdateRunnable(PreferencesRepositoryImpl owner, String storeId, String storeName, long timestamp) {
        this.owner = owner;
        this.storeId = storeId;
        this.storeName = storeName;
        this.timestamp = timestamp;
    }
}
