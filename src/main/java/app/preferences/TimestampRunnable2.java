/*
 * Stores a captured long in one of two places by kind: kind 1 writes it into the payment status
 * SharedPreferences under block_registration_time, and any other kind stores it as the last sync
 * time. Unlike TimestampRunnable, kind comes from the caller, so owner must be a
 * PaymentDataManager for kind 1 and a PreferencesRepositoryImpl otherwise, or the cast fails.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.payment3.PaymentDataManager;
import app.payment3.PaymentStatusStore;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class TimestampRunnable2 implements Action {
    public final int kind;
    public final long timestamp;
    public final Object owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                long timestamp = this.timestamp;
                PaymentDataManager pdm = (PaymentDataManager) this.owner;
                Intrinsics.checkNotNullParameter(pdm, "this$0");
                PaymentStatusStore local = pdm.local;
                // local and its sharedPreferences must both be initialized. If either is missing,
                // UninitializedPropertyAccessException is thrown before anything is written.
                if (local != null) {
                    SharedPreferences sp = local.sharedPreferences;
                    if (sp != null) {
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so run does not wait for or report the disk write.
                        sp.edit().putLong("block_registration_time", timestamp).apply();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("local");
                    throw null;
                }
            default:
                PreferencesRepositoryImpl store = (PreferencesRepositoryImpl) this.owner;
                Intrinsics.checkNotNullParameter(store, "this$0");
                store.preferences.setLastSyncTime(this.timestamp);
                break;
        }
    }

    /**
     * Arguments come in the order kind, timestamp, owner.
     */
    public TimestampRunnable2(int i, long timestamp, Object owner) {
        this.kind = i;
        this.timestamp = timestamp;
        this.owner = owner;
    }
}
