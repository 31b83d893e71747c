package app.productdetail;

import app.home.banner.HomeFragment;
import app.member.MemberFragment;
import app.messagebox.MessageListFragment;
import app.onboarding3.OnboardingScreen;
import app.product3.ProductFragment;
import app.scan.BarcodeInputFragment;
import app.search.filter.SearchFilterFragment;
import app.storemode2.StoreModeFragment;
import app.store2.StoreListFragment;
import app.webview.WebFragment;
import app.webview.WebViewFragment;
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity;
import login.LoginCautionDialog;
import login.LoginFragment;
import onboarding.TellUsAboutYouFragment;

import java.util.LinkedHashMap;

/**
 * Passes every accepted value unchanged to action. kind only decides which other class, if any,
 * gets a static member read first.
 */
public final class TrackingConsumer implements ep.e_2 {

    public final qq.l_2 action;
    public final int kind;

    /**
     * kind is fixed per instance. Values 0 to 25 select explicit cases; any other value, negative
     * included, takes the WebViewFragment branch.
     */
    public TrackingConsumer(int kind, qq.l_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        qq.l_2 action = this.action;
        // The unused static reads keep the owning classes initialized before the callback runs.
        switch (this.kind) {
            // Cases 0 to 5 and 7 to 9 touch no other class. Every case returns right after the
            // action, so none falls through and the action runs once per accept.
            case 0:
                {
                    rq.j_2.f(action, "$tmp0");
                    // obj is forwarded as is, including null. This class never inspects it.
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
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 5:
                {
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 6:
                {
                    // The braces give each case its own scope. That lets later cases reuse the
                    // local names coordinates, companion, stable and properties without a compile
                    // error.
                    eq.g_2<Double, Double> coordinates = StoreListUseCaseImpl.COORDINATES;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 7:
                {
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 8:
                {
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
                    BarcodeInputFragment.Companion companion = BarcodeInputFragment.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 11:
                {
                    int stable = HomeActivity.$stable;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 12:
                {
                    HomeFragment.Companion companion = HomeFragment.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 13:
                {
                    // This kind table differs from EventConsumer's. For example, 13 reads
                    // MemberFragment here but AccountLogoutFragment there, so kind values are not
                    // interchangeable between the two classes.
                    xq.g_2<Object>[] properties = MemberFragment.$$delegatedProperties;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 14:
                {
                    xq.g_2<Object>[] properties = MessageListFragment.$$delegatedProperties;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 15:
                {
                    int stable = LoginCautionDialog.$stable;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 16:
                {
                    LoginFragment.Companion companion = LoginFragment.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 17:
                {
                    int stable = NewOnboardingActivity.$stable;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 18:
                {
                    OnboardingScreen.Companion companion = OnboardingScreen.Companion;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 19:
                {
                    int stable = OnboardingActivity.$stable;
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
                    int stable = ProductFragment.$stable;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 22:
                {
                    int stable = SearchFilterFragment.$stable;
                    rq.j_2.f(action, "$tmp0");
                    action.c(obj);
                    return;
                }
            case 23:
                {
                    TellUsAboutYouFragment.Companion companion = TellUsAboutYouFragment.Companion;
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
                    // Case 25 is the highest explicit kind. A new case needs an unused number,
                    // because any value above 25 already lands in the default.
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
