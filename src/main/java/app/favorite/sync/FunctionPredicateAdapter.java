package app.favorite.sync;

import app.banner.ProductListBusinessModel;
import app.checkout.scan.ScanProductItem;
import app.home.banner.HomeFragment;
import app.product.ProductRecommendationBusinessModel;
import app.product2.ProductTabList;
import app.search.filter.SearchFilterDialogFragment;
import app.search.filter.SearchFilterFragment;
import app.settings2.NotificationSettingFragment;
import app.storefilter.StoreListFilterDialog;
import app.store2.StoreListFragment;
import com.quamenix.data.personalcheckout.entity.PersonalCheckoutBasketRequest;
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;
import filter.Taxonomy;

import java.util.List;

/**
 * One class serves many call sites, and type only picks the cast applied to the function's result.
 * The case numbers must stay in step with the sites that build this adapter. Renumbering changes
 * the expected result type, and a function returning another type fails with ClassCastException at
 * the cast.
 */
public final class FunctionPredicateAdapter implements ep.i_2, ep.h {
    public final int type;
    public final qq.l_2 function;

    public FunctionPredicateAdapter(int type, qq.l_2 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        // apply knows types 0 to 28 and sends everything else to default, while test sends
        // everything above 13 to its default. The same type number can therefore expect different
        // results in apply and test.
        int type = this.type;
        qq.l_2 tmp0 = this.function;
        // Every case passes obj unchanged to the stored function. Types 27 and default return the
        // result without a cast, so any type is accepted there.
        switch (type) {
            case 0:
                rq.j_2.f(tmp0, "$tmp0");
                return (Taxonomy) tmp0.c(obj);
            case 1:
                rq.j_2.f(tmp0, "$tmp0");
                return (ProductRecommendationBusinessModel) tmp0.c(obj);
            case 2:
                rq.j_2.f(tmp0, "$tmp0");
                return (cp.t) tmp0.c(obj);
            case 3:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 4:
                rq.j_2.f(tmp0, "$tmp0");
                return (cp.t) tmp0.c(obj);
            case 5:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 6:
                rq.j_2.f(tmp0, "$tmp0");
                return (cp.m_2) tmp0.c(obj);
            case 7:
                rq.j_2.f(tmp0, "$tmp0");
                return (cp.m_2) tmp0.c(obj);
            case 8:
                rq.j_2.f(tmp0, "$tmp0");
                return (PersonalCheckoutBasketRequest) tmp0.c(obj);
            case 9:
                rq.j_2.f(tmp0, "$tmp0");
                return (ScanProductItem) tmp0.c(obj);
            case 10:
                rq.j_2.f(tmp0, "$tmp0");
                return (cp.m_2) tmp0.c(obj);
            case 11:
                rq.j_2.f(tmp0, "$tmp0");
                return (eq.g_2) tmp0.c(obj);
            case 12:
                rq.j_2.f(tmp0, "$tmp0");
                return (cp.d_2) tmp0.c(obj);
            case 13:
                rq.j_2.f(tmp0, "$tmp0");
                return (List) tmp0.c(obj);
            case 14:
                rq.j_2.f(tmp0, "$tmp0");
                return (cp.d_2) tmp0.c(obj);
            case 15:
                rq.j_2.f(tmp0, "$tmp0");
                return (eq.g_2) tmp0.c(obj);
            case 16:
                rq.j_2.f(tmp0, "$tmp0");
                return (List) tmp0.c(obj);
            case 17:
                rq.j_2.f(tmp0, "$tmp0");
                return (ProductListBusinessModel) tmp0.c(obj);
            case 18:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 19:
                rq.j_2.f(tmp0, "$tmp0");
                return (ProductTabList) tmp0.c(obj);
            case 20:
                rq.j_2.f(tmp0, "$tmp0");
                return (cp.d_2) tmp0.c(obj);
            case 21:
                rq.j_2.f(tmp0, "$tmp0");
                return (cp.m_2) tmp0.c(obj);
            case 22:
                rq.j_2.f(tmp0, "$tmp0");
                return (List) tmp0.c(obj);
            case 23:
                rq.j_2.f(tmp0, "$tmp0");
                return (cp.t) tmp0.c(obj);
            case 24:
                rq.j_2.f(tmp0, "$tmp0");
                return (List) tmp0.c(obj);
            case 25:
                {
                    // Reads the owner's static state before invoking the function.
                    eq.g_2<Double, Double> invalidLocation = StoreListUseCaseImpl.INVALID_LOCATION;
                    rq.j_2.f(tmp0, "$tmp0");
                    return (cp.d_2) tmp0.c(obj);
                }
            case 26:
                rq.j_2.f(tmp0, "$tmp0");
                return (cp.d_2) tmp0.c(obj);
            case 27:
                {
                    int requestCode = SearchFilterFragment.REQUEST_CODE_PLACEHOLDER;
                    rq.j_2.f(tmp0, "$tmp0");
                    return tmp0.c(obj);
                }
            case 28:
                {
                    int requestCode = SearchFilterDialogFragment.DEFAULT_REQUEST_CODE;
                    rq.j_2.f(tmp0, "$tmp0");
                    return (List) tmp0.c(obj);
                }
            default:
                {
                    StoreListFragment.Companion companion = StoreListFragment.Companion;
                    rq.j_2.f(tmp0, "$tmp0");
                    return tmp0.c(obj);
                }
        }
    }

    @Override
    public boolean test(Object obj) {
        // Every case casts the result to Boolean and unboxes it for the boolean return. A null
        // result therefore throws NullPointerException, and a non-Boolean result throws
        // ClassCastException.
        int type = this.type;
        qq.l_2 tmp0 = this.function;
        // Types 11 to 13 and default differ from the others only by reading a static member first.
        // The predicate result is the same as in the plain cases.
        switch (type) {
            case 0:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 1:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 2:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 3:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 4:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 5:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 6:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 7:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 8:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 9:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 10:
                rq.j_2.f(tmp0, "$tmp0");
                return (Boolean) tmp0.c(obj);
            case 11:
                {
                    NotificationSettingFragment.Companion companion = NotificationSettingFragment.Companion;
                    rq.j_2.f(tmp0, "$tmp0");
                    return (Boolean) tmp0.c(obj);
                }
            case 12:
                {
                    HomeFragment.Companion companion = HomeFragment.Companion;
                    rq.j_2.f(tmp0, "$tmp0");
                    return (Boolean) tmp0.c(obj);
                }
            case 13:
                {
                    int requestCode = SearchFilterDialogFragment.DEFAULT_REQUEST_CODE;
                    rq.j_2.f(tmp0, "$tmp0");
                    return (Boolean) tmp0.c(obj);
                }
            default:
                {
                    StoreListFilterDialog.Companion companion = StoreListFilterDialog.Companion;
                    rq.j_2.f(tmp0, "$tmp0");
                    return (Boolean) tmp0.c(obj);
                }
        }
    }
}
