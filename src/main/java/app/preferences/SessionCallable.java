/*
 * On call, runs one session operation on an RxAccountPreferences: kind 0 clears the session and
 * marks it inactive, 1 reads the session id, and any other kind clears the cache. The clearing
 * kinds return Unit.INSTANCE, so every kind returns a non-null value.
 */
package app.preferences;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCallable implements Callable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ RxAccountPreferences owner;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                RxAccountPreferences p0 = this.owner;
                Intrinsics.checkNotNullParameter(p0, "this$0");
                CommonPreferences accountPreferences = p0.accountPreferences;
                // clearSession runs before setSessionActive(false), so the inactive flag is the
                // last write.
                accountPreferences.clearSession();
                accountPreferences.setSessionActive(false);
                return Unit.INSTANCE;
            case 1:
                CharSequence sessionId;
                RxAccountPreferences rxPreferences = this.owner;
                Intrinsics.checkNotNullParameter(rxPreferences, "this$0");
                sessionId = rxPreferences.accountPreferences.getSessionId();
                // A missing session id comes back as an empty string, so this kind never returns
                // null.
                if (sessionId == null) {
                    sessionId = "";
                }
                return sessionId;
            default:
                RxAccountPreferences sessionPrefs = this.owner;
                Intrinsics.checkNotNullParameter(sessionPrefs, "this$0");
                sessionPrefs.accountPreferences.clearCache();
                return Unit.INSTANCE;
        }
    }

    public SessionCallable(RxAccountPreferences owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
