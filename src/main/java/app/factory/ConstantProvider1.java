/*
 * Returns a new app.mapper EntityMapper built with the constant argument 1 on every get(); nothing
 * is cached, and Holder shares one factory.
 */
package app.factory;

import dagger.internal.Factory;
import app.mapper.EntityMapper;

public final class ConstantProvider1 implements Factory {

    public ConstantProvider1() {
        super();
    }

    @Override
    public final Object get() {
        EntityMapper obj = new EntityMapper(1);
        return obj;
    }

    public static final class Holder {

        public static final ConstantProvider1 INSTANCE = new ConstantProvider1();
    }
}
