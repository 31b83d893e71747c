/*
 * Dagger factory whose get() returns a fresh MiniVersionEntityMapper constructed with 5;
 * Holder.INSTANCE is the single shared factory.
 */
package app.factory;

import account.settings.MiniVersionEntityMapper;
import dagger.internal.Factory;

public final class CounterProvider5 implements Factory {
    public static final class Holder {
        public static final CounterProvider5 INSTANCE = new CounterProvider5();
    }

    @Override
    public final Object get() {
        return new MiniVersionEntityMapper(5);
    }
}
