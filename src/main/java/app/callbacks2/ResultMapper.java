/*
 * Adapts a Kotlin Function1 into an RxJava Function. apply() invokes the wrapped function on the
 * incoming value and returns its result, cast according to the int kind fixed at construction. The
 * cast only narrows the static type and converts nothing, so a result of the wrong class throws
 * ClassCastException at apply time, while a null result passes any cast. Kinds 4, 8, 14 and 16
 * through 22 return the result uncast.
 */
package app.callbacks2;

import com.quamenix.data.cms.entity.CmsInfoResultSpa;
import com.quamenix.data.devices.entity.DevicesAuthResult;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mapping function that forwards to the wrapped function; {@code kind} selects the cast applied to the result.
 */
public final class ResultMapper implements Function {

    /**
     * Chooses the cast in apply(); there is no range check, and values below 0 or above 28 use the
     * default branch.
     */
    public final int kind;

    /**
     * Invoked on every apply(); stored as given and only null-checked when apply() runs, so a null
     * mapper is accepted here and throws on first use.
     */
    public final Function1 mapper;

    public ResultMapper(int kind, final Function1 function1) {
        this.kind = kind;
        this.mapper = function1;
    }

    /**
     * Runs on the caller's thread and yields one result per input; an exception thrown by the
     * wrapped function propagates out of apply() unchanged.
     */
    @Override
    public final Object apply(final Object anyResult) {
        // Read once into a local so every branch null-checks and invokes the same reference.
        Function1 function = this.mapper;
        switch (this.kind) {
            case 0:
                // Throws before anything is invoked if the wrapped function is null.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Example: kind 0 with a function returning an Observable passes, since Observable
                // implements ObservableSource; returning a Single instead throws
                // ClassCastException here.
                return (ObservableSource) function.invoke(anyResult);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Casts to a data class rather than a reactive source, so this kind maps a value
                // to a plain value.
                return (CmsInfoResultSpa) function.invoke(anyResult);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(anyResult);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(anyResult);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // No cast: the result goes back exactly as the wrapped function produced it,
                // whatever its class.
                return function.invoke(anyResult);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (DevicesAuthResult) function.invoke(anyResult);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(anyResult);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(anyResult);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(anyResult);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(anyResult);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(anyResult);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(anyResult);
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(anyResult);
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(anyResult);
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(anyResult);
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(anyResult);
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(anyResult);
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(anyResult);
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(anyResult);
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(anyResult);
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(anyResult);
            case 21:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(anyResult);
            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return function.invoke(anyResult);
            case 23:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(anyResult);
            case 24:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(anyResult);
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (SingleSource) function.invoke(anyResult);
            case 26:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(anyResult);
            case 27:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Only a String or a null result gets through this cast.
                return (String) function.invoke(anyResult);
            case 28:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(anyResult);
            // Same cast as kind 28, so a kind outside 0 to 28 still expects a CompletableSource result
            // instead of failing here.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CompletableSource) function.invoke(anyResult);
        }
    }
}
