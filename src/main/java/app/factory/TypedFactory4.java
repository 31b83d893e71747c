/*
 * Returns a new EntityMapper built with argument 4 on every get call, from one stateless shared
 * SingletonHolder instance.
 */
package app.factory;

import app.mapper.EntityMapper;
import dagger.internal.Factory;

public final class TypedFactory4 implements Factory {

    public static final class SingletonHolder {
        public static final TypedFactory4 INSTANCE = new TypedFactory4();
    }

    @Override
    public final Object get() {
        return new EntityMapper(4);
    }
}
