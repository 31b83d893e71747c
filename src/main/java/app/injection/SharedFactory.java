/*
 * One stateless class serves several small callbacks. It packs three values into a Triple, creates
 * new OrderedMap instances, casts an injected object to ReviewFragment, and returns a measurement
 * flag value.
 */
package app.injection;

import com.google.android.gms.internal.measurement.g9_2;
import dagger.android.AndroidInjector;
import function.TriFunction;
import java.util.List;
import json.ObjectFactory;
import json.OrderedMap;
import measurement.FlagSupplier;
import measurement.MeasurementFlags;
import review2.ReviewFragment;
import kotlin.Triple;

public final class SharedFactory implements AndroidInjector, FlagSupplier, ObjectFactory, TriFunction {
    public static final SharedFactory INSTANCE_A;
    public static final SharedFactory INSTANCE_B;

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        return new Triple<>(obj, obj2, obj3);
    }

    @Override
    public void inject(Object obj) {
        // The cast makes any argument that is not a ReviewFragment throw ClassCastException.
        ReviewFragment fragment = (ReviewFragment) obj;
    }

    @Override
    public Object newInstance() {
        // Every call returns a separate new map, so callers never share one.
        return new OrderedMap<>();
    }

    @Override
    public Object zza() {
        // read so that the flag list class is initialized first
        List flags = MeasurementFlags.FLAGS;
        return g9_2.u.zza().o();
    }

    static {
        // INSTANCE_A and INSTANCE_B are distinct objects, so an identity comparison between them
        // is false even though both behave the same.
        INSTANCE_A = new SharedFactory();
        INSTANCE_B = new SharedFactory();
    }
}
