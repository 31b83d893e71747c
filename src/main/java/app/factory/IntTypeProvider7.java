/*
 * Stateless factory that returns a new ResponseMapper built with the argument 7 on each get().
 */
package app.factory;

import app.mapper.ResponseMapper;
import dagger.internal.Factory;

public final class IntTypeProvider7 implements Factory {
    @Override
    public final Object get() {
        return new ResponseMapper(7);
    }

    /**
     * Holds the one shared instance, created on first use of this nested class.
     */
    public static final class InstanceHolder {
        public static final IntTypeProvider7 INSTANCE = new IntTypeProvider7();
    }
}
