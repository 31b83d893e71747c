/*
 * Wraps a Kotlin Function1 as an RxJava Function, calling it once per apply() with the incoming
 * value and returning its result. The caseId fixed at construction decides only which type the
 * result is cast to before it goes back to the operator. This lets one class serve lambdas that
 * return Observable, SingleSource, Pair, String, entity types or anything else. Apart from the
 * cast, every branch does the same two steps: a null check on the mapper, then the call.
 */
package account.linkage;

import app.async.DeviceAuthRepositoryImpl;

import com.quamenix.data.cms.entity.CmsInfoResultSpa;
import com.quamenix.data.devices.entity.DevicesAuthResult;
import com.quamenix.data.product.entity.local.ProductCache;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class MapFunction implements Function {
    /**
     * Only picks the cast. It does not change which mapper is called or how often.
     */
    public final int caseId;
    /**
     * Must be non-null. Otherwise each apply() fails with NullPointerException naming $tmp0 before
     * the lambda runs.
     */
    public final Function1 mapper;

    public MapFunction(int caseId, Function1 mapper) {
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
                // Cases 0, 1, 3, 8, 10, 11, 15, 16, 18 and 21 cast to Observable. Flatten-style
                // operators need this because they subscribe to the returned stream.
                return (Observable) tmp0.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Observable) tmp0.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Cases 2, 4, 17, 19, 20, 22 and 24 to 28 return the result uncast.
                return tmp0.invoke(value);
            case 3:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Observable) tmp0.invoke(value);
            case 4:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 5:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Cases 5 and 6 behave identically, so either id gives the same CmsInfoResultSpa
                // cast.
                return (CmsInfoResultSpa) tmp0.invoke(value);
            case 6:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (CmsInfoResultSpa) tmp0.invoke(value);
            case 7:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Case 7 is the only Pair cast here. The pair's element types are not checked.
                return (Pair) tmp0.invoke(value);
            case 8:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Observable) tmp0.invoke(value);
            case 9:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Case 9 and the default are the only branches that cast to SingleSource.
                return (SingleSource) tmp0.invoke(value);
            case 10:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Observable) tmp0.invoke(value);
            case 11:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Observable) tmp0.invoke(value);
            case 12:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Cases 12, 13, 14 and 23 cast to a single value type. Their lambda must return
                // exactly that type, or null.
                return (DevicesAuthResult) tmp0.invoke(value);
            case 13:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (String) tmp0.invoke(value);
            case 14:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (DeviceAuthRepositoryImpl.TmpData) tmp0.invoke(value);
            case 15:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Observable) tmp0.invoke(value);
            case 16:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Observable) tmp0.invoke(value);
            case 17:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 18:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Observable) tmp0.invoke(value);
            case 19:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 20:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 21:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Observable) tmp0.invoke(value);
            case 22:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 23:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ProductCache) tmp0.invoke(value);
            case 24:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 25:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 26:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 27:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            case 28:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(value);
            // Any caseId above 28 or below 0 ends up here, and its result must then be a SingleSource.
            default:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (SingleSource) tmp0.invoke(value);
        }
    }
}
