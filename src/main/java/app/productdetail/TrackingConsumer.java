/*
 * Turns a Kotlin one-argument function into an RxJava Consumer that forwards each accepted item to
 * it unchanged and ignores the returned value. The kind set at construction selects one of
 * twenty-six numbered branches or the default. All of them run the same null check on the function
 * followed by the call. Kinds 10, 12, 16, 20, 23 and 24 also load a screen class's static
 * Companion first, and nothing in any branch filters or alters the item.
 */
package app.productdetail;

import app.home.banner.HomeFragment;
import app.member.MemberFragment;
import app.messagebox.MessageListFragment;
import app.product3.ProductFragment;
import app.scan.BarcodeInputFragment;
import app.search.filter.SearchFilterFragment;
import app.storemode2.StoreModeFragment;
import app.store2.StoreListFragment;
import app.webview.WebFragment;
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity;
import login.LoginCautionDialog;
import login.LoginFragment;
import onboarding.TellUsAboutYouFragment;

import java.util.LinkedHashMap;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TrackingConsumer implements Consumer {

    /**
     * The callback every branch forwards to is stored without a check, so a null value only fails
     * on the first accept call.
     */
    public final Function1 action;
    /**
     * Any int is accepted; values outside 0 to 25 reach the default branch, which behaves like the
     * numbered ones.
     */
    public final int kind;

    public TrackingConsumer(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // Read once into a local so that each branch checks and calls the same reference.
        Function1 action = this.action;
        // The unused static reads keep the owning classes initialized before the callback runs.
        switch (this.kind) {
            case 0:
                {
                    // Throws, with "$tmp0" in the message, when action is null; the item obj may
                    // be null and is passed through as is.
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    // Exceptions from the callback are not caught here and reach the RxJava
                    // operator that called accept.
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
                    // Kind 10 is the first branch with a companion read, of BarcodeInputFragment;
                    // kinds 0 to 9 have none.
                    BarcodeInputFragment.Companion companion = BarcodeInputFragment.Companion;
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
                    // Kind 12 reads HomeFragment.Companion; kind 11, between the two read
                    // branches, has none.
                    HomeFragment.Companion companion = HomeFragment.Companion;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 13:
                {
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
                    // LoginFragment.Companion is read for kind 16 here but for kind 17 in
                    // EventConsumer, so kind numbers cannot be moved between the two classes
                    // unchanged.
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 17:
                {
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
                    // Kinds 17 to 19 before this have no read; kind 20 loads
                    // StoreModeFragment.Companion, matching the same number in EventConsumer.
                    StoreModeFragment.Companion companion = StoreModeFragment.Companion;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 21:
                {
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
                    // Kind 23 loads TellUsAboutYouFragment.Companion, a read EventConsumer makes
                    // for no kind.
                    TellUsAboutYouFragment.Companion companion = TellUsAboutYouFragment.Companion;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            case 24:
                {
                    // Kind 24 reads StoreListFragment.Companion, matching kind 24 in
                    // EventConsumer; it is the last branch with a read.
                    StoreListFragment.Companion companion = StoreListFragment.Companion;
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            // Kind 25 is the highest numbered case and behaves exactly like default.
            case 25:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
            // Reached for kinds above 25 or below 0. Since it forwards the item too, an unexpected
            // kind still delivers every value instead of dropping it.
            default:
                {
                    Intrinsics.checkNotNullParameter(action, "$tmp0");
                    action.invoke(obj);
                    return;
                }
        }
    }
}
