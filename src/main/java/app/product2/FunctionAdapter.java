/*
 * Wraps a Kotlin Function1 as an RxJava Function whose apply() calls the delegate once on its
 * input and casts the result to a type picked by an integer selector. The cast does not change the
 * returned object, since apply() returns Object. It only makes the call fail with a
 * ClassCastException when the delegate yields a value of another type. Both fields are set once in
 * the constructor and never change.
 */
package app.product2;

import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;
import app.store.selection.StoreSelectionFragment;
import app.product.ProductStyleBookBusinessModel;
import app.config.StartupPresenter;
import app.banner.ProductListBusinessModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.search.filter.SearchFilterDialogFragment;
import app.search5.StoreBusinessModel;

import java.util.List;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * Adapts a Kotlin function to a mapping interface; the selector decides which
 * result type the function's value is cast to.
 */
public final class FunctionAdapter implements Function {

    /**
     * Values 0 to 12 pick a cast; any other value, negative ones included, falls to the default
     * branch and returns the delegate's result uncast. Several values share a target type: 0 and 5
     * cast to Pair, 1 and 12 to List, 3 and 9 to SingleSource, and 6 and 10 to CompletableSource.
     */
    public final int selector;
    /**
     * Checked for null at every apply() rather than in the constructor, so a null delegate is
     * accepted here and only fails on first use.
     */
    public final Function1 delegate;

    public FunctionAdapter(final int selector, final Function1 delegate) {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(final Object p0) {
        // Each branch runs the same null check before invoking the delegate. For example, selector
        // 2 with a delegate returning a List throws ClassCastException, while selector 0 with a
        // delegate returning a Pair hands that Pair back. A null result passes every cast.
        switch (selector) {
            case 0: {
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Pair) tmp0.invoke(p0);
            }
            case 1: {
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (List) tmp0.invoke(p0);
            }
            case 2: {
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ProductListBusinessModel) tmp0.invoke(p0);
            }
            case 3: {
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(p0);
            }
            case 4: {
                Pair<Double, Double> invalidLocation = StoreListUseCaseImpl.DEFAULT_LOCATION;
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (StoreBusinessModel) tmp0.invoke(p0);
            }
            case 5: {
                Pair<Double, Double> invalidLocation = StoreListUseCaseImpl.DEFAULT_LOCATION;
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Pair) tmp0.invoke(p0);
            }
            case 6: {
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (CompletableSource) tmp0.invoke(p0);
            }
            case 7: {
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ObservableSource) tmp0.invoke(p0);
            }
            case 8: {
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ProductStyleBookBusinessModel) tmp0.invoke(p0);
            }
            case 9: {
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(p0);
            }
            case 10: {
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (CompletableSource) tmp0.invoke(p0);
            }
            case 11: {
                Function1 tmp0 = delegate;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (StartupPresenter.StartupState) tmp0.invoke(p0);
            }
            case 12: {
                Function1 tmp0 = delegate;
                int requestCode = SearchFilterDialogFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (List) tmp0.invoke(p0);
            }
            default: {
                Function1 tmp0 = delegate;
                StoreSelectionFragment.Companion companion = StoreSelectionFragment.Companion;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(p0);
            }
        }
    }
}
