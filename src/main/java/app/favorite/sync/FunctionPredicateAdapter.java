/*
 * Adapts one Kotlin Function1 to both the RxJava Predicate and Function interfaces, so one
 * instance can serve operators that take either. The int type set at construction picks, inside
 * each method, which class the function's result is cast to. apply and test keep separate switch
 * tables, so the same type value means a different result class in each. Each call wraps the
 * stored function in an Invoker, invokes it once with the incoming value and returns the cast
 * result. No other state is kept between calls.
 */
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
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicateAdapter implements Predicate, Function {
    /**
     * Selects the cast in apply and test. It is never range-checked, so any value outside the
     * listed cases falls through to the default branch of each switch.
     */
    public final int type;
    /**
     * The wrapped function. Every case of both methods calls it exactly once per call, so its side
     * effects run once per element.
     */
    public final Function1 function;

    // The stored function's invoke, which the cases below call.
    interface Invoker {
        Object invoke(Object obj);
    }

    /**
     * Stores both values as given. Pairing a type with a function whose result does not fit that
     * type's cast is not caught here; it only fails on the first apply or test call.
     */
    public FunctionPredicateAdapter(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    /**
     * Returns the function's result cast to the class picked by type; for example, type 0 casts to
     * Taxonomy and type 11 to Pair. A result of the wrong class throws ClassCastException at the
     * cast. A null result passes every reference cast and is returned as null.
     */
    @Override
    public Object apply(Object obj) {
        int type = this.type;
        // A bound method reference evaluates its receiver immediately, so a null function throws
        // NullPointerException here, before any case runs.
        Invoker tmp0 = this.function::invoke;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Taxonomy) tmp0.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ProductRecommendationBusinessModel) tmp0.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Types 3, 5 and 18 return a Boolean as an Object. Unlike test, apply does not
                // unbox it, so a null result is returned rather than failing.
                return (Boolean) tmp0.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ObservableSource) tmp0.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ObservableSource) tmp0.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (PersonalCheckoutBasketRequest) tmp0.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ScanProductItem) tmp0.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ObservableSource) tmp0.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Pair here is kotlin.Pair, as in case 15; any other pair class fails the cast.
                return (Pair) tmp0.invoke(obj);
            case 12:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (CompletableSource) tmp0.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Types 13, 16, 22, 24 and 28 cast only to the raw java.util.List, so element
                // types are not checked at this point.
                return (List) tmp0.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (CompletableSource) tmp0.invoke(obj);
            case 15:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Pair) tmp0.invoke(obj);
            case 16:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (List) tmp0.invoke(obj);
            case 17:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ProductListBusinessModel) tmp0.invoke(obj);
            case 18:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 19:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ProductTabList) tmp0.invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (CompletableSource) tmp0.invoke(obj);
            case 21:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ObservableSource) tmp0.invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (List) tmp0.invoke(obj);
            case 23:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(obj);
            case 24:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (List) tmp0.invoke(obj);
            case 25:
                {
                    // Reads the owner's static state before invoking the function.
                    Pair<Double, Double> invalidLocation = StoreListUseCaseImpl.DEFAULT_LOCATION;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    return (CompletableSource) tmp0.invoke(obj);
                }
            case 26:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (CompletableSource) tmp0.invoke(obj);
            case 27:
                {
                    int requestCode = SearchFilterFragment.REQUEST_CODE_PLACEHOLDER;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    // Type 27 returns the result uncast, so any value the function yields passes
                    // through unchanged.
                    return tmp0.invoke(obj);
                }
            case 28:
                {
                    int requestCode = SearchFilterDialogFragment.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    return (List) tmp0.invoke(obj);
                }
            default:
                {
                    StoreListFragment.Companion companion = StoreListFragment.Companion;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    // Every type above 28 and every negative type reaches this branch, which also
                    // returns the result uncast.
                    return tmp0.invoke(obj);
                }
        }
    }

    /**
     * Unboxes the function's result as a Boolean. Every branch casts the same way, so type only
     * selects which branch runs, not how the result is treated. A non-Boolean result throws
     * ClassCastException, and a null result throws NullPointerException on unboxing, so the
     * function must always yield true or false.
     */
    @Override
    public boolean test(Object obj) {
        int type = this.type;
        Invoker tmp0 = this.function::invoke;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Example: a function returning Boolean.FALSE makes test return false, and a
                // filter using this predicate drops the element.
                return (Boolean) tmp0.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            case 11:
                {
                    NotificationSettingFragment.Companion companion = NotificationSettingFragment.Companion;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    return (Boolean) tmp0.invoke(obj);
                }
            case 12:
                {
                    HomeFragment.Companion companion = HomeFragment.Companion;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    return (Boolean) tmp0.invoke(obj);
                }
            case 13:
                {
                    int requestCode = SearchFilterDialogFragment.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    return (Boolean) tmp0.invoke(obj);
                }
            default:
                {
                    StoreListFilterDialog.Companion companion = StoreListFilterDialog.Companion;
                    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                    // Any type from 14 upward or below 0 reaches here; the result is still cast to
                    // Boolean as in every other case.
                    return (Boolean) tmp0.invoke(obj);
                }
        }
    }
}
