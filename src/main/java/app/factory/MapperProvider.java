/*
 * Supplies a new ErrorSignals object on every get() call without caching it; Holder holds the
 * single static factory instance that callers reuse.
 */
package app.factory;

import dagger.internal.Factory;
import endpoint.ErrorSignals;

public final class MapperProvider implements Factory {

    public MapperProvider() {
        super();
    }

    @Override
    public final Object get() {
        ErrorSignals obj = new ErrorSignals();
        return obj;
    }

    public static final class Holder {

        public static final MapperProvider INSTANCE = new MapperProvider();
    }
}
