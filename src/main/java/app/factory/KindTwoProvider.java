/*
 * Dagger factory that returns a new EntityMapper built with the constant 2 on every get().
 */
package app.factory;

import app.barcode.scan.EntityMapper;
import dagger.internal.Factory;

public final class KindTwoProvider implements Factory {
    @Override
    public final Object get() {
        EntityMapper entityMapper = new EntityMapper(2);
        return entityMapper;
    }

    // region Holder class
    public static final class KindTwoHolder {
        /**
         * Lazily created shared provider; get() still builds a new mapper per call.
         */
        public static final KindTwoProvider instance = new KindTwoProvider();
    }
    // endregion
}
