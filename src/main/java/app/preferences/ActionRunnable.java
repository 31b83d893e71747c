/*
 * RxJava Action that writes a timestamp into the repository's settings store when run. The value
 * is captured at construction, so the stored time is the one passed in then, not the moment the
 * action runs.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class ActionRunnable implements Action {
    public final PreferencesRepositoryImpl owner;
    public final long time;

    public ActionRunnable(PreferencesRepositoryImpl preferencesRepositoryImpl, long j) {
        this.owner = preferencesRepositoryImpl;
        this.time = j;
    }

    @Override
    public final void run() {
        PreferencesRepositoryImpl preferencesRepositoryImpl = this.owner;
        long j = this.time;
        Intrinsics.checkNotNullParameter(preferencesRepositoryImpl, "this$0");
        preferencesRepositoryImpl.preferences.setTimestamp(j);
    }
}
