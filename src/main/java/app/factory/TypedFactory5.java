/*
 * Returns a new EntityMapper built with argument 5 on every get call, from one stateless shared
 * SingletonHolder instance.
 */
package app.factory;

import app.mapper.EntityMapper;
import dagger.internal.Factory;

public final class TypedFactory5 implements Factory {

    public static final class SingletonHolder {
        public static final TypedFactory5 INSTANCE = new TypedFactory5();
    }

    @Override
    public final Object get() {
        return new EntityMapper(5);
    }
}
