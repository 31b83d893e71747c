/*
 * Uses the captured string in one of two ways: kind 0 publishes it on tokenSubject without writing
 * it to preferences, and any other kind stores it as the session id. Both branches reject a null
 * string before using it.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class IdActionRunnable2 implements Action {
    public final int kind;
    public final PreferencesRepositoryImpl owner;
    /**
     * Treated as a token for kind 0 and as a session id for every other kind.
     */
    public final String argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreferencesRepositoryImpl store = this.owner;
                String id = this.argument;
                Intrinsics.checkNotNullParameter(store, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                store.tokenSubject.onNext(id);
                break;
            default:
                PreferencesRepositoryImpl preferences = this.owner;
                String sessionId = this.argument;
                Intrinsics.checkNotNullParameter(preferences, "this$0");
                Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
                preferences.preferences.setSessionId(sessionId);
                break;
        }
    }

    public IdActionRunnable2(PreferencesRepositoryImpl owner, String id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = id;
    }
}
