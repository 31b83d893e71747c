/*
 * RxJava Action on the preferences repository whose index decides what happens to a captured
 * integer. Index 0 stores it as the count and publishes it on countSubject; any other index only
 * publishes it on versionSubject, without storing it.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class IndexedRunnable implements Action {
    public final int index;
    public final PreferencesRepositoryImpl owner;
    public final int value;

    /**
     * Note the argument order: the second argument is the value and the third is the index.
     */
    public IndexedRunnable(PreferencesRepositoryImpl preferencesRepositoryImpl, int i, int i2) {
        this.index = i2;
        this.owner = preferencesRepositoryImpl;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.index;
        int i2 = this.value;
        PreferencesRepositoryImpl preferencesRepositoryImpl = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(preferencesRepositoryImpl, "this$0");
                SettingsStore settingsStore = preferencesRepositoryImpl.preferences;
                // A stored count below zero blocks the update. With a stored -1 nothing is written
                // or published, while a stored 0 is replaced by the value and the new value is
                // published.
                if (!(settingsStore.getCount() < 0)) {
                    settingsStore.setCount(i2);
                    // The store is written before the subject emits, so subscribers that read the
                    // store see the new count.
                    preferencesRepositoryImpl.countSubject.onNext(Integer.valueOf(i2));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(preferencesRepositoryImpl, "this$0");
                preferencesRepositoryImpl.versionSubject.onNext(Integer.valueOf(i2));
                return;
        }
    }
}
