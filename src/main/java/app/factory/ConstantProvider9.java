/*
 * Builds a new barcode-scan EntityMapper with the fixed argument 9 on each get(), keeping no
 * instance; Holder provides the single shared factory object.
 */
package app.factory;

import app.barcode.scan.EntityMapper;
import dagger.internal.Factory;

public final class ConstantProvider9 implements Factory {

    public ConstantProvider9() {
        super();
    }

    @Override
    public final Object get() {
        EntityMapper obj = new EntityMapper(9);
        return obj;
    }

    public static final class Holder {

        public static final ConstantProvider9 INSTANCE = new ConstantProvider9();
    }
}
