/*
 * Adapts a Kotlin Function1 to the RxJava Function interface, calling the lambda once per apply()
 * with the incoming value. The caseId chosen at construction only selects which cast is applied to
 * the lambda's result. The possible casts are SingleSource, Observable, Pair, String, Iterable,
 * List, Integer, Boolean, or none at all. Every branch first checks that the mapper is non-null
 * and then invokes it. The class keeps no state beyond its two final fields.
 */
package account.linkage;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.List;

public final class ConvertFunction implements Function {
    /**
     * Selects only the cast on the mapper's result. Values 0 through 28 have their own branches,
     * and any other value uses the default.
     */
    public final int caseId;
    /**
     * Lambda invoked by each apply(). It must be non-null, or apply throws NullPointerException
     * naming $tmp0 before the lambda runs.
     */
    public final Function1 mapper;

    public ConvertFunction(int caseId, Function1 mapper) {
        this.caseId = caseId;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        int caseId = this.caseId;
        Function1 tmp0 = this.mapper;
        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Cases 0, 4, 18, 23, 26, 27 and the default cast to SingleSource. This suits
                // operators that subscribe to one Single per item.
                return (SingleSource) tmp0.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Cases 1, 8, 9, 11, 13 to 16 and 20 to 22 return the result with no cast, so its
                // type is not checked here.
                return tmp0.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // A null result passes any of these casts unchanged. Only a non-null value of
                // another type throws.
                return (String) tmp0.invoke(value);
            case 3:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Pair) tmp0.invoke(value);
            case 4:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(value);
            case 5:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Observable) tmp0.invoke(value);
            case 6:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Cases 6 and 7 are identical, both casting to Iterable. This suits operators that
                // flatten each returned collection into separate items.
                return (Iterable) tmp0.invoke(value);
            case 7:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Iterable) tmp0.invoke(value);
            case 8:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 9:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 10:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Pair) tmp0.invoke(value);
            case 11:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 12:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Pair) tmp0.invoke(value);
            case 13:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 14:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 15:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 16:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 17:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (List) tmp0.invoke(value);
            case 18:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(value);
            case 19:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Cases 19 and 28 cast to Integer. A Kotlin Int returned through Function1 arrives
                // boxed, so the cast succeeds.
                return (Integer) tmp0.invoke(value);
            case 20:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 21:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 22:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 23:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(value);
            case 24:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (String) tmp0.invoke(value);
            case 25:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Through Function1 a Kotlin Boolean result is boxed as java.lang.Boolean, which
                // is what this cast expects.
                return (Boolean) tmp0.invoke(value);
            case 26:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(value);
            case 27:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(value);
            case 28:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Integer) tmp0.invoke(value);
            // Any caseId above 28 or below 0 ends up here and expects a SingleSource.
            default:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(value);
        }
    }
}
