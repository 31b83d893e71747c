/*
 * Handles a captured timestamp in one of two ways, fixed by which constructor built the object.
 * With a PaymentDataManager it logs the time and hands it to blockRegistrationSubject. With a
 * PreferencesRepositoryImpl it stores it as last sync. Kind is set only by the constructors, so
 * the owner type always matches its branch.
 */
package app.preferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.payment3.PaymentDataManager;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import timber.log.Timber;

public final class TimestampRunnable implements Action {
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
                // Date reads the value as milliseconds since the epoch, and SimpleDateFormat uses
                // the default time zone, so the logged text depends on the device's zone.
                Timber.d("[PaymentDataManager] registration blocked util : " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
                        .format(new Date(timestamp)));
                BehaviorSubject<Long> subject = pdm.blockRegistrationSubject;
                // blockRegistrationSubject is late-initialized. If it is unset,
                // throwUninitializedPropertyAccessException throws and the throw null is never
                // reached.
                if (subject != null) {
                    subject.e(timestamp);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("blockRegistrationSubject");
                    throw null;
                }
            default:
                PreferencesRepositoryImpl store = (PreferencesRepositoryImpl) this.owner;
                Intrinsics.checkNotNullParameter(store, "this$0");
                // StatusCallable kind 3 reads this value back through getLastSync.
                store.preferences.setLastSync(this.timestamp);
                break;
        }
    }

    public TimestampRunnable(long timestamp, PaymentDataManager owner) {
        this.timestamp = timestamp;
        this.owner = owner;
        // Kind 1 sends run to the payment branch. The other constructor sets 0, which falls to the
        // default branch.
        this.kind = 1;
    }

    public TimestampRunnable(PreferencesRepositoryImpl owner, long timestamp) {
        this.timestamp = timestamp;
        this.owner = owner;
        this.kind = 0;
    }
}
