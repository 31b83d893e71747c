/*
 * Each get() constructs a new account-settings EntityMapper with the fixed argument 3; results are
 * not cached, and Holder supplies a single shared factory.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class ConstantProvider3 implements Factory {

    public ConstantProvider3() {
        super();
    }

    @Override
    public final Object get() {
        EntityMapper obj = new EntityMapper(3);
        return obj;
    }

    public static final class Holder {

        public static final ConstantProvider3 INSTANCE = new ConstantProvider3();
    }
}
