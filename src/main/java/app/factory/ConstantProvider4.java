/*
 * Each get() builds a separate account-settings EntityMapper from the constant 4; no instance is
 * kept, and Holder provides the one shared factory object.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class ConstantProvider4 implements Factory {

    public ConstantProvider4() {
        super();
    }

    @Override
    public final Object get() {
        EntityMapper obj = new EntityMapper(4);
        return obj;
    }

    public static final class Holder {

        public static final ConstantProvider4 INSTANCE = new ConstantProvider4();
    }
}
