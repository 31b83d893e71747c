/*
 * Dagger factory that constructs a new MobileAppDataMapper with 8 on every get(), reached via the
 * lazily initialized Holder.INSTANCE.
 */
package app.factory;

import app.mapper.MobileAppDataMapper;
import dagger.internal.Factory;

public final class ListenerProvider8 implements Factory {
    public static final class Holder {
        public static final ListenerProvider8 INSTANCE = new ListenerProvider8();
    }

    @Override
    public final Object get() {
        return new MobileAppDataMapper(8);
    }
}
