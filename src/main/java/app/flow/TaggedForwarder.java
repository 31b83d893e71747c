/*
 * Turns a Kotlin one-argument function into an RxJava Consumer whose accept branch is picked by a
 * case id fixed at construction. Each branch checks the function for null and calls it with the
 * incoming value. Ids 0 to 5, 7, 8, 14 and 15 do only that. The rest first read a static member of
 * a screen class: a Companion object, an int constant, or WebFragment's localStorageKeys map.
 */
package app.flow;

import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity;
import io.reactivex.rxjava3.functions.Consumer;
import app.onboarding3.FashionTasteFragment;
import app.home.banner.HomeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import login.LoginFragment;
import login.TermsOfUseDialog;
import app.member.MemberFragment;
import app.messagebox.MessageListFragment;
import app.order.OrderStatusFragment;
import app.product3.ProductFragment;
import app.relaxation.SearchContentsFragment;
import app.store2.StoreListFragment;
import app.store.selection.StoreSelectionFragment;
import app.webview.WebFragment;
import app.webview.WebViewFragment;
import app.wishlist.WishlistFragment2;

import java.util.LinkedHashMap;

public final class TaggedForwarder implements Consumer {
    /**
     * Branch selector; ids 0 to 20 have explicit cases, and every other int, negatives included,
     * goes to default.
     */
    public final int caseId;
    /**
     * Not null-checked in the constructor, so a null here only fails once accept runs.
     */
    public final Function1 function;

    public TaggedForwarder(int i, Function1 function1) {
        this.caseId = i;
        this.function = function1;
    }

    // Every case forwards the value unchanged; most first read a static of their owning class.
    @Override
    public final void accept(Object obj) {
        // The fields are final, so every call takes the branch and function chosen at
        // construction.
        int i = this.caseId;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // checkNotNullParameter throws if the function is null, so the invoke below never
                // runs on null; the string is just the name reported.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                // Touching HomeFragment.Companion makes the JVM initialize HomeFragment on first
                // access; obj is still what gets forwarded.
                HomeFragment.Companion homeCompanion = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                int termsTheme = TermsOfUseDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                LoginFragment.Companion loginCompanion = LoginFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                FashionTasteFragment.Companion fashionTasteCompanion = FashionTasteFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                int onboardingValue = OnboardingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                int orderIndex = OrderStatusFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                int searchRequestCode = SearchContentsFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                StoreListFragment.Companion storeListCompanion = StoreListFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                // Repeats case 17 exactly, so ids 17 and 18 behave the same.
                StoreListFragment.Companion storeListCompanion2 = StoreListFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                StoreSelectionFragment.Companion storeSelectionCompanion = StoreSelectionFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                // Only the map reference is read; nothing is put into or taken from
                // localStorageKeys here.
                LinkedHashMap localStorageKeys = WebFragment.localStorageKeys;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Catches every id above 20 or below 0; for example, caseId 21 reads
            // WebViewFragment.baseCode and then forwards obj.
            default:
                int webBaseCode = WebViewFragment.baseCode;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
