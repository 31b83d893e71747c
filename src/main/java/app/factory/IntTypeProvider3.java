/*
 * Stateless factory that returns a new EntityMapper built with the argument 3 on each get().
 */
package app.factory;

import app.barcode.scan.EntityMapper;
import dagger.internal.Factory;

public final class IntTypeProvider3 implements Factory {
    @Override
    public final Object get() {
        return new EntityMapper(3);
    }

    /**
     * Holds the one shared instance, created on first use of this nested class.
     */
    public static final class InstanceHolder {
        public static final IntTypeProvider3 INSTANCE = new IntTypeProvider3();
    }
}
