/*
 * Dagger factory whose get() returns a new EntityMapper built with 4; Holder.INSTANCE holds the
 * lazily created factory.
 */
package app.factory;

import app.barcode.scan.EntityMapper;
import dagger.internal.Factory;

public final class ThrottleProvider4 implements Factory {
    public static final class Holder {
        public static final ThrottleProvider4 INSTANCE = new ThrottleProvider4();
    }

    @Override
    public final Object get() {
        return new EntityMapper(4);
    }
}
