/*
 * Returns a new barcode scan EntityMapper built with the fixed argument 5 on each call. Holder
 * keeps the one shared factory.
 */
package app.factory;

import app.barcode.scan.EntityMapper;
import dagger.internal.Factory;

public final class ScanEntityMapperProvider implements Factory {
    @Override
    public final Object get() {
        return new EntityMapper(5);
    }

    public static final class Holder {
        public static final ScanEntityMapperProvider INSTANCE = new ScanEntityMapperProvider();
    }
}
