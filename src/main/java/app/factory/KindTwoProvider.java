package app.factory;

import app.barcode.scan.EntityMapper;

/**
 * Each get() returns a new EntityMapper built with 2; only this factory is shared.
 */
public final class KindTwoProvider implements rn.Factory {
    @Override
    public final Object get() {
        EntityMapper entityMapper = new EntityMapper(2);
        return entityMapper;
    }

    // region Holder class
    public static final class KindTwoHolder {
        public static final KindTwoProvider instance = new KindTwoProvider();
    }
    // endregion
}
