package app.factory;

import app.store.GeoPoint;

/**
 * Each get() call builds a new GeoPoint. Only this factory is shared.
 */
public final class GeoPointFactory implements rn.b_2 {
    @Override
    public final Object get() {
        return new GeoPoint();
    }

    public static final class Holder {
        public static final GeoPointFactory INSTANCE = new GeoPointFactory();
    }

}
