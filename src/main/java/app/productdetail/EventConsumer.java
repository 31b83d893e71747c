package app.productdetail;

import app.scan.ProductScanFragment;
import app.member.MemberFragment;
import app.messagebox.MessageListFragment;
import app.onboarding3.CategoryOnboardingFragment;
import app.onboarding3.OnboardingScreen;
import app.product3.ProductFragment;
import app.search.filter.SearchFilterDialogFragment;
import app.storefilter.StoreListFilterDialog;
import app.storemode2.StoreModeFragment;
import app.store.selection.StoreSelectionFragment;
import app.store2.StoreListFragment;
import app.webview.WebFragment;
import app.webview.WebViewFragment;
import account2.AccountLogoutFragment;
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;
import login.LoginFragment;

import java.util.LinkedHashMap;

/**
 * Works the same way as TrackingConsumer. Every accepted value goes unchanged to action, and kind
 * only picks which class's static member is read first.
 */
public final class EventConsumer implements ep.e_2 {

    public final qq.l_2 action;
    public final int kind;

    /**
     * Values 0 to 27 select explicit cases. Any other kind, negative included, takes the
     * WebViewFragment branch.
     */
    public EventConsumer(int kind, qq.l_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        qq.l_2 action = this.action;
        // The unused static reads keep the owning classes initialized before the callback runs.
        switch (this.kind) {
            // Cases 0 to 3 and 9 to 12 touch no other class. Each case returns after one action
            // call, so there is no fall-through.
            case 0:
                {
                    rq.j_2.f(action, "$tmp0");
                    // obj is forwarded unchanged, null included.
                    action.c(obj);
                    return;
                }
            case 1:
                {
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 2:
                {
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 3:
                {
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 4:
                {
                    // Kinds 4 to 8 all read StoreListUseCaseImpl.COORDINATES and behave
                    // identically in this method.
                    eq.g_2<Double, Double> coordinates = StoreListUseCaseImpl.COORDINATES;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 5:
                {
                    eq.g_2<Double, Double> coordinates = StoreListUseCaseImpl.COORDINATES;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 6:
                {
                    eq.g_2<Double, Double> coordinates = StoreListUseCaseImpl.COORDINATES;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 7:
                {
                    eq.g_2<Double, Double> coordinates = StoreListUseCaseImpl.COORDINATES;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 8:
                {
                    eq.g_2<Double, Double> coordinates = StoreListUseCaseImpl.COORDINATES;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 9:
                {
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 10:
                {
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 11:
                {
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 12:
                {
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 13:
                {
                    // Numbering differs from TrackingConsumer's table. Here 13 reads
                    // AccountLogoutFragment but there it reads MemberFragment, so a kind value
                    // must be chosen against this class.
                    AccountLogoutFragment.Companion companion = AccountLogoutFragment.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 14:
                {
                    xq.g_2<Object>[] properties = ProductScanFragment.$$delegatedProperties;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 15:
                {
                    xq.g_2<Object>[] properties = MemberFragment.$$delegatedProperties;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 16:
                {
                    xq.g_2<Object>[] properties = MessageListFragment.$$delegatedProperties;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 17:
                {
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 18:
                {
                    CategoryOnboardingFragment.Companion companion = CategoryOnboardingFragment.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 19:
                {
                    OnboardingScreen.Companion companion = OnboardingScreen.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 20:
                {
                    StoreModeFragment.Companion companion = StoreModeFragment.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 21:
                {
                    // Kinds 21 and 22 both read ProductFragment.$stable and run identically here.
                    int stable = ProductFragment.$stable;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 22:
                {
                    int stable = ProductFragment.$stable;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 23:
                {
                    int stable = SearchFilterDialogFragment.$stable;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 24:
                {
                    StoreListFragment.Companion companion = StoreListFragment.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 25:
                {
                    StoreListFilterDialog.Companion companion = StoreListFilterDialog.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 26:
                {
                    StoreSelectionFragment.Companion companion = StoreSelectionFragment.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 27:
                {
                    // Case 27 is the highest explicit kind. A new case needs an unused number,
                    // because any value above 27 already lands in the default.
                    LinkedHashMap map = WebFragment.SHARED_MAP;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            default:
                {
                    int stable = WebViewFragment.$stable;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
        }
    }
}
