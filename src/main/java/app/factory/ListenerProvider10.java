/*
 * Dagger factory whose get() returns a new UrlMapper built with 10; the factory itself is a lazily
 * created singleton in Holder.
 */
package app.factory;

import app.mapper.UrlMapper;
import dagger.internal.Factory;

public final class ListenerProvider10 implements Factory {
    public static final class Holder {
        public static final ListenerProvider10 INSTANCE = new ListenerProvider10();
    }

    @Override
    public final Object get() {
        return new UrlMapper(10);
    }
}
