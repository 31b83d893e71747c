/*
 * Dagger factory that hands out a new MiniVersionEntityMapper built with 11 on each get(), via the
 * lazily created Holder.INSTANCE.
 */
package app.factory;

import account.settings.MiniVersionEntityMapper;
import dagger.internal.Factory;

public final class CounterProvider11 implements Factory {
    public static final class Holder {
        public static final CounterProvider11 INSTANCE = new CounterProvider11();
    }

    @Override
    public final Object get() {
        return new MiniVersionEntityMapper(11);
    }
}
