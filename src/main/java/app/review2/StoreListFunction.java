/*
 * RxJava Function adapter that passes each input unchanged to a Kotlin Function1 and casts the
 * result to a type picked by a selector fixed at construction. The cast only narrows the static
 * type. A result of another type throws ClassCastException inside the stream. A null function
 * fails the parameter null check before invoke runs.
 */
package app.review2;

import app.config.StartupPresenter;

import app.search.filter.SearchFilterFragment;

import app.search5.RecommendedStoresBusinessModel;

import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl;

import io.reactivex.rxjava3.core.CompletableSource;

import io.reactivex.rxjava3.core.ObservableSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

public final class StoreListFunction implements Function {
    /**
     * selector is read on every apply but never changes, so one instance always yields the same
     * kind of value.
     */
    public final int selector;
    public final Function1 function;

    public StoreListFunction(int selector, Function1 function) {
        this.selector = selector;
        this.function = function;
    }

    @Override // Function
    public final Object apply(Object obj) {
        int selector = this.selector;
        Function1 tmp0 = this.function;
        // Selectors 0, 3 and 5 cast to CompletableSource. Selector 1 casts to RecommendedStoresBusinessModel, 2
        // to ObservableSource, and 4 to StartupState. Any other value, including negatives, casts to List.
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // A null result passes any of these casts, because casting null always succeeds in
                // Java. Only a non-null value of a different type throws.
                return (CompletableSource) tmp0.invoke(obj);
            case 1: {
                Pair<Double, Double> defaultLatLng = StoreListUseCaseImpl.DEFAULT_LOCATION;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (RecommendedStoresBusinessModel) tmp0.invoke(obj);
            }
            case 2: {
                Pair<Double, Double> defaultLatLng = StoreListUseCaseImpl.DEFAULT_LOCATION;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ObservableSource) tmp0.invoke(obj);
            }
            case 3: {
                Pair<Double, Double> defaultLatLng = StoreListUseCaseImpl.DEFAULT_LOCATION;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (CompletableSource) tmp0.invoke(obj);
            }
            case 4:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (StartupPresenter.StartupState) tmp0.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (CompletableSource) tmp0.invoke(obj);
            // The default also covers selectors 6 and above; for example, 7 casts to List. The raw
            // List cast cannot check element types, so a wrong element surfaces only where it is
            // read.
            default:
                int i = SearchFilterFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (List) tmp0.invoke(obj);
        }
    }
}
