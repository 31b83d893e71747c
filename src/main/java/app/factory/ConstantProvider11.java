/*
 * Creates a new barcode-scan EntityMapper with argument 11 each time get() runs, so callers never
 * share a mapper; Holder keeps one factory instance.
 */
package app.factory;

import app.barcode.scan.EntityMapper;
import dagger.internal.Factory;

public final class ConstantProvider11 implements Factory {

    public ConstantProvider11() {
        super();
    }

    @Override
    public final Object get() {
        EntityMapper obj = new EntityMapper(11);
        return obj;
    }

    public static final class Holder {

        public static final ConstantProvider11 INSTANCE = new ConstantProvider11();
    }
}
