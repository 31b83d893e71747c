/*
 * Dagger factory whose get() builds a fresh MobileAppDataMapper with argument 7; Holder.INSTANCE
 * holds the shared factory.
 */
package app.factory;

import app.mapper.MobileAppDataMapper;
import dagger.internal.Factory;

public final class ListenerProvider7 implements Factory {
    public static final class Holder {
        public static final ListenerProvider7 INSTANCE = new ListenerProvider7();
    }

    @Override
    public final Object get() {
        return new MobileAppDataMapper(7);
    }
}
