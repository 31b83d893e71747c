/*
 * Every get() call yields a new account-settings EntityMapper constructed with the constant 6;
 * none is kept, and Holder offers one static factory.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class ConstantProvider6 implements Factory {

    public ConstantProvider6() {
        super();
    }

    @Override
    public final Object get() {
        EntityMapper obj = new EntityMapper(6);
        return obj;
    }

    public static final class Holder {

        public static final ConstantProvider6 INSTANCE = new ConstantProvider6();
    }
}
