/*
 * Stateless factory that returns a new ItemMapper built with the argument 11 on each get().
 */
package app.factory;

import mapping.ItemMapper;
import dagger.internal.Factory;

public final class IntTypeProvider11 implements Factory {
    @Override
    public final Object get() {
        return new ItemMapper(11);
    }

    /**
     * Shared single instance, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        public static final IntTypeProvider11 INSTANCE = new IntTypeProvider11();
    }
}
