/*
 * Stores a new cart count in the account preferences, then pushes the same count to
 * cartCountSubject so the stored value and what subscribers see agree.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class CountUpdateRunnable implements Action {
    public final /* synthetic */ RxAccountPreferences owner;
    public final int count;

    @Override
    public final void run() {
        RxAccountPreferences accountPrefs = this.owner;
        int count = this.count;
        Intrinsics.checkNotNullParameter(accountPrefs, "this$0");
        CommonPreferences prefs = accountPrefs.accountPreferences;
        // The write comes before the notification, so a subscriber that rereads the preferences
        // when notified sees the new count.
        prefs.setCartCount(count);
        accountPrefs.cartCountSubject.onNext(count);
    }

    public CountUpdateRunnable(RxAccountPreferences owner, int count) {
        this.owner = owner;
        this.count = count;
    }
}
