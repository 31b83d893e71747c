/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface, handing every accepted
 * item to that function unchanged and discarding what it returns. The kind chosen at construction
 * selects a switch branch. Every branch, default included, performs the same null check on the
 * function followed by the call. The only difference is that kinds 13, 17, 20, 24, 25 and 26 first
 * read a static Companion field of a screen class. No branch filters, transforms or buffers the
 * item.
 */
package app.productdetail;

import app.scan.ProductScanFragment;
import app.member.MemberFragment;
import app.messagebox.MessageListFragment;
import app.onboarding3.CategoryOnboardingFragment;
import app.product3.ProductFragment;
import app.search.filter.SearchFilterDialogFragment;
import app.storefilter.StoreListFilterDialog;
import app.storemode2.StoreModeFragment;
import app.store.selection.StoreSelectionFragment;
import app.store2.StoreListFragment;
import app.webview.WebFragment;
import account2.AccountLogoutFragment;
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;
import login.LoginFragment;

import java.util.LinkedHashMap;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EventConsumer implements Consumer {

    /**
     * The wrapped callback is not checked when stored, so a null action fails on the first accept
     * call rather than at construction.
     */
    public final Function1 action;
    /**
     * Any int is valid: it only picks a branch, and every branch passes the item to action in the
     * same way.
     */
    public final int kind;

    public EventConsumer(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // One local read serves both the null check and the call, so each branch uses the same
        // reference for both.
        Function1 action = this.action;
        // The unused static reads keep the owning classes initialized before the callback runs.
        switch (this.kind) {
            // Kinds 0 to 3 follow the common pattern with no extra read; they differ only in the
            // number the caller chose.
            case 0:
                {
                    // Throws, naming "$tmp0" in its message, when action is null. obj is not
                    // checked, so a null item is passed straight to the callback.
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    // An exception thrown by the callback is not caught here and propagates out of
                    // accept to the RxJava operator that invoked it.
                    action.invoke(obj);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 4:
                {
                    // Kinds 4 to 8 behave
                    // identically in this method.
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 10:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 11:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 12:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 13:
                {
                    // Kind 13 is the first branch with a companion read; apart from that read it
                    // runs exactly like kind 12.
                    AccountLogoutFragment.Companion companion = AccountLogoutFragment.Companion;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 14:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 15:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 16:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 17:
                {
                    // Kind numbers do not line up with TrackingConsumer: LoginFragment.Companion
                    // is read for kind 17 here but for kind 16 there, so a number cannot be moved
                    // between the two classes unchanged.
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 18:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 19:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 20:
                {
                    // Kind 20 reads StoreModeFragment.Companion, as kind 20 does in
                    // TrackingConsumer; kinds 18 and 19 before it have no read.
                    StoreModeFragment.Companion companion = StoreModeFragment.Companion;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 21:
                {
                    // Kinds 21 and 22 run identically here.
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 22:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 23:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 24:
                {
                    // Kinds 24, 25 and 26 each read a different store screen's Companion in turn;
                    // kind 23 just before them has none.
                    StoreListFragment.Companion companion = StoreListFragment.Companion;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 25:
                {
                    StoreListFilterDialog.Companion companion = StoreListFilterDialog.Companion;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 26:
                {
                    StoreSelectionFragment.Companion companion = StoreSelectionFragment.Companion;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            // Kind 27 is the highest numbered branch and behaves exactly like default.
            case 27:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            // Reached for any kind above 27 or below 0. Because it also forwards the item, an
            // unexpected kind still delivers every value instead of dropping it.
            default:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
        }
    }
}
