/*
 * Returns a new MappingConverter created with the fixed argument 5 on each get(); InstanceHolder
 * provides one shared stateless factory.
 */
package app.factory;

import app.mapping.MappingConverter;
import dagger.internal.Factory;

public final class ClientFactory5 implements Factory {

    public static final class InstanceHolder {
        public static final ClientFactory5 INSTANCE = new ClientFactory5();
    }

    @Override
    public final Object get() {
        return new MappingConverter(5);
    }
}
