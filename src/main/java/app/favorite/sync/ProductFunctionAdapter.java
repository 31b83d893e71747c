/*
 * Wraps a Kotlin Function1 as RxJava's Function and Predicate, so one class can serve many call
 * sites, each chosen by kind. apply and test follow the same steps: check that the wrapped
 * function is not null, call it once with the incoming value, then cast the result. apply casts to
 * the type the kind selects, while test always unboxes a Boolean. The casts are the only thing
 * kind changes, so a kind paired with a function of a different result type fails only when the
 * adapter is called, never when it is built.
 */
package app.favorite.sync;

import app.barcode.scan.BarcodeHistoryItem;
import app.banner.ProductListBusinessModel;
import app.category.CategoryModel;
import app.catalogue.model2.ErrorData;
import app.config2.SingletonHolder;
import app.product.ProductRecommendationBusinessModel;
import app.search.SearchFragment;
import app.settings2.NotificationSettingFragment;
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
import coupon.CouponList2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class ProductFunctionAdapter implements Predicate, Function {

    /**
     * Chosen by whoever creates the adapter; nothing checks it against the wrapped function. For
     * test it has no effect, because every branch there does the same thing.
     */
    public final int kind;
    /**
     * Checked for null on each call rather than in the constructor, so a null function fails only
     * when apply or test runs, with the name $tmp0 in the error.
     */
    public final Function1 function;

    /**
     * Stores both arguments without validation. A mismatch between kind and the function's return
     * type shows up later as a ClassCastException.
     */
    public ProductFunctionAdapter(int i, Function1 function) {
        this.kind = i;
        this.function = function;
    }

    /**
     * kind to result type: 0, 2, 3, 15, 16 SingleSource; 1, 4, 5, 7, 9, 19, 22 CompletableSource; 6
     * BarcodeHistoryItem; 8 MaybeSource; 10 CouponList2; 11 ErrorData; 12, 20 Boolean; 13
     * ProductRecommendationBusinessModel; 14, 18, 21 List; 17, 24 SingletonHolder; 23, 25, 26, 28
     * ProductListBusinessModel; 27 CategoryModel; any other value, including negatives and kinds
     * above 28, Integer.
     */
    @Override
    public Object apply(Object obj) {
        Function1 function1;
        // Every case calls function exactly once with obj unchanged and returns its result. A null
        // result passes any cast and is returned as null.
        switch (this.kind) {
            case 0:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // For example, kind 0 with a function that returns a Single passes the cast, while
                // a function that returns a Completable throws ClassCastException here.
                return (SingleSource)function1.invoke(obj);

            case 1:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // A CompletableSource result is returned as it is; any completion or error happens
                // only when the caller subscribes to it.
                return (CompletableSource)function1.invoke(obj);

            case 2:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource)function1.invoke(obj);

            case 3:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource)function1.invoke(obj);

            case 4:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (CompletableSource)function1.invoke(obj);

            case 5:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (CompletableSource)function1.invoke(obj);

            case 6:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The cast checks only the runtime class, so a subclass of BarcodeHistoryItem is
                // also accepted.
                return (BarcodeHistoryItem)function1.invoke(obj);

            case 7:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (CompletableSource)function1.invoke(obj);

            case 8:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // A MaybeSource is returned unsubscribed, like the other source kinds; whether it
                // yields a value is decided by the caller's subscription.
                return (MaybeSource)function1.invoke(obj);

            case 9:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (CompletableSource)function1.invoke(obj);

            case 10:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (CouponList2)function1.invoke(obj);

            case 11:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ErrorData)function1.invoke(obj);

            case 12:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Here the Boolean is returned boxed as a mapped value, and a null result stays
                // null. test, by contrast, unboxes it.
                return (Boolean)function1.invoke(obj);

            case 13:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ProductRecommendationBusinessModel)function1.invoke(obj);

            case 14:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // A raw List cast checks only that the result is a List. Element types are not
                // checked, so wrong elements surface later, where they are read.
                return (List)function1.invoke(obj);

            case 15:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource)function1.invoke(obj);

            case 16:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingleSource)function1.invoke(obj);

            case 17:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // SingletonHolder results pass through unchanged; kind 24 below performs the same
                // cast.
                return (SingletonHolder)function1.invoke(obj);

            case 18:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (List)function1.invoke(obj);

            case 19:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (CompletableSource)function1.invoke(obj);

            case 20:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 21:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (List)function1.invoke(obj);

            case 22:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (CompletableSource)function1.invoke(obj);

            case 23:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Kinds 23, 25, 26 and 28 share this cast; the separate numbers only tell call
                // sites apart.
                return (ProductListBusinessModel)function1.invoke(obj);

            case 24:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (SingletonHolder)function1.invoke(obj);

            case 25:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ProductListBusinessModel)function1.invoke(obj);

            case 26:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ProductListBusinessModel)function1.invoke(obj);

            case 27:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // A result of any other type, such as a ProductListBusinessModel, throws
                // ClassCastException here.
                return (CategoryModel)function1.invoke(obj);

            case 28:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ProductListBusinessModel)function1.invoke(obj);

            // A wrong kind raises no error of its own. It only fails, with a ClassCastException,
            // if function's result is not an Integer; an Integer result passes silently.
            default:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Integer)function1.invoke(obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        Function1 function1;
        // The branches for kinds 0 to 13 and the default are identical, so any kind works here,
        // including kinds only meant for apply.
        switch (this.kind) {
            case 0:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Unboxing a null result throws NullPointerException, and a non-Boolean result
                // throws ClassCastException, so function must return true or false.
                return (Boolean)function1.invoke(obj);

            case 1:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 2:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 3:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 4: {
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);
            }

            case 5:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 6:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 7:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 8:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 9:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 10:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 11:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 12:
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);

            case 13: {
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean)function1.invoke(obj);
            }

            default: {
                function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Kinds above 13 or below 0 land here and behave the same as every numbered case.
                return (Boolean)function1.invoke(obj);
            }
        }
    }
}
