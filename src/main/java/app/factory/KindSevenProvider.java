/*
 * Dagger factory that returns a new EntityMapper built with the constant 7 on every get().
 */
package app.factory;

import app.barcode.scan.EntityMapper;
import dagger.internal.Factory;

public final class KindSevenProvider implements Factory {
    @Override
    public final Object get() {
        EntityMapper entityMapper = new EntityMapper(7);
        return entityMapper;
    }

    // region Holder class
    public static final class KindSevenHolder {
        /**
         * Lazily created shared provider; get() still builds a new mapper per call.
         */
        public static final KindSevenProvider instance = new KindSevenProvider();
    }
    // endregion
}
