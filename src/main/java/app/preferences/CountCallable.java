/*
 * On call, reads one account value and returns it: kind 0 gives isReady, 1 the token, 2 the count,
 * and any other kind isRequired. Only kind 2 has a side effect: it pushes the count to
 * cartCountSubject before returning it, so subscribers get the stored value on every read.
 */
package app.preferences;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class CountCallable implements Callable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ RxAccountPreferences owner;

    @Override
    public final Object call() {
        Object result;
        switch (this.kind) {
            case 0:
                RxAccountPreferences accountPrefs = this.owner;
                Intrinsics.checkNotNullParameter(accountPrefs, "this$0");
                result = accountPrefs.accountPreferences.isReady();
                break;
            case 1:
                RxAccountPreferences accountPrefs2 = this.owner;
                Intrinsics.checkNotNullParameter(accountPrefs2, "this$0");
                result = accountPrefs2.accountPreferences.getToken();
                break;
            case 2:
                RxAccountPreferences accountPrefs3 = this.owner;
                Intrinsics.checkNotNullParameter(accountPrefs3, "this$0");
                // The subject receives the count narrowed by intValue, while the caller gets the
                // Number itself. For example, a Long 5 is published as 5 and returned as the Long.
                Number count = accountPrefs3.accountPreferences.getCount();
                accountPrefs3.cartCountSubject.onNext(count.intValue());
                result = count;
                break;
            default:
                RxAccountPreferences accountPrefs4 = this.owner;
                Intrinsics.checkNotNullParameter(accountPrefs4, "this$0");
                result = accountPrefs4.accountPreferences.isRequired();
                break;
        }
        return result;
    }

    public CountCallable(RxAccountPreferences owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
