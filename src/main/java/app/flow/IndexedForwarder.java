/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, with an integer case id choosing
 * which branch of accept runs. Every branch ends by checking that the stored function is not null
 * and then invoking it with the received value. Ids 12 to 21 and the default branch first read a
 * static member of a fragment or activity class into a local. Both the id and the function are
 * final and set at construction, so one instance always takes the same branch.
 */
package app.flow;

import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity;
import io.reactivex.rxjava3.functions.Consumer;
import app.onboarding3.FashionTasteFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import login.LoginFragment;
import login.TermsOfUseDialog;
import app.member.MemberFragment;
import app.messagebox.MessageListFragment;
import app.product3.ProductFragment;
import onboarding.TellUsAboutYouFragment;
import productlist.ProductRankingFragment;
import app.store2.StoreListFragment;
import app.store.selection.StoreSelectionFragment;
import app.webview.WebViewFragment;
import app.wishlist.WishlistFragment2;

public final class IndexedForwarder implements Consumer {
    /**
     * Selects the switch branch; ids 0 to 21 have their own cases, and any other value, negatives
     * included, takes default.
     */
    public final int caseId;
    /**
     * Invoked by every branch; it is checked for null on each accept, not in the constructor.
     */
    public final Function1 function;

    public IndexedForwarder(int i, Function1 function1) {
        this.caseId = i;
        this.function = function1;
    }

    // Every case forwards the value unchanged; most first read a static of their owning class.
    @Override
    public final void accept(Object obj) {
        // Both fields are final, so each call sees exactly the values the constructor stored.
        int i = this.caseId;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // checkNotNullParameter throws before invoke when the function is null; the string
                // is only the name reported in that error.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                // Only the read happens here; the value passed on to the function is still obj.
                int termsTheme = TermsOfUseDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                // Reading a Companion field makes the JVM initialize LoginFragment on first access
                // if that has not happened yet.
                LoginFragment.Companion loginCompanion = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                int newOnboardingValue = NewOnboardingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                FashionTasteFragment.Companion fashionTasteCompanion = FashionTasteFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                int onboardingValue = OnboardingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                ProductRankingFragment.Companion rankingCompanion = ProductRankingFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                TellUsAboutYouFragment.Companion tellUsCompanion = TellUsAboutYouFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                StoreListFragment.Companion storeListCompanion = StoreListFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                StoreSelectionFragment.Companion storeSelectionCompanion = StoreSelectionFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Any id outside 0 to 21 lands here; for example, caseId 22 or -1 reads
            // WebViewFragment.baseCode and then forwards obj.
            default:
                int webBaseCode = WebViewFragment.baseCode;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
