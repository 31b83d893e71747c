/*
 * Dagger factory that builds a new MiniVersionEntityMapper with 8 on every get(), reached through
 * the lazily initialized Holder.INSTANCE.
 */
package app.factory;

import account.settings.MiniVersionEntityMapper;
import dagger.internal.Factory;

public final class CounterProvider8 implements Factory {
    public static final class Holder {
        public static final CounterProvider8 INSTANCE = new CounterProvider8();
    }

    @Override
    public final Object get() {
        return new MiniVersionEntityMapper(8);
    }
}
