/*
 * Returns a new EntityMapper created with the fixed argument 9 on each get(); InstanceHolder holds
 * one shared stateless factory.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class ClientFactory9 implements Factory {

    public static final class InstanceHolder {
        public static final ClientFactory9 INSTANCE = new ClientFactory9();
    }

    @Override
    public final Object get() {
        return new EntityMapper(9);
    }
}
