/*
 * Returns a new EntityMapper built with the fixed argument 2 on each get(); InstanceHolder keeps a
 * single shared factory object.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class ClientFactory3 implements Factory {

    public static final class InstanceHolder {
        public static final ClientFactory3 INSTANCE = new ClientFactory3();
    }

    @Override
    public final Object get() {
        return new EntityMapper(2);
    }
}
