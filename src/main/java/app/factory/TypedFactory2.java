/*
 * Returns a new EntityMapper built with argument 2 on every get call, from one stateless shared
 * SingletonHolder instance.
 */
package app.factory;

import app.mapper.EntityMapper;
import dagger.internal.Factory;

public final class TypedFactory2 implements Factory {

    public static final class SingletonHolder {
        public static final TypedFactory2 INSTANCE = new TypedFactory2();
    }

    @Override
    public final Object get() {
        return new EntityMapper(2);
    }
}
