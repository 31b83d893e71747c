/*
 * Supplies a new no-argument GeoPoint on every get() call; the Holder keeps one lazily created
 * factory.
 */
package app.factory;

import app.store.GeoPoint;
import dagger.internal.Factory;

public final class GeoPointFactory implements Factory {
    @Override
    public final Object get() {
        return new GeoPoint();
    }

    public static final class Holder {
        public static final GeoPointFactory INSTANCE = new GeoPointFactory();
    }

}
