/*
 * Dagger factory returning a new UrlMapper built with 9 on each get(); Holder.INSTANCE is the
 * single shared factory.
 */
package app.factory;

import app.mapper.UrlMapper;
import dagger.internal.Factory;

public final class ListenerProvider9 implements Factory {
    public static final class Holder {
        public static final ListenerProvider9 INSTANCE = new ListenerProvider9();
    }

    @Override
    public final Object get() {
        return new UrlMapper(9);
    }
}
