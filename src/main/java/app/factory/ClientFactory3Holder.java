/*
 * Returns a new MappingConverter created with the fixed argument 3 on each get(); the stateless
 * factory itself is shared through InstanceHolder.
 */
package app.factory;

import app.mapping.MappingConverter;
import dagger.internal.Factory;

public final class ClientFactory3Holder implements Factory {

    public static final class InstanceHolder {
        public static final ClientFactory3Holder INSTANCE = new ClientFactory3Holder();
    }

    @Override
    public final Object get() {
        return new MappingConverter(3);
    }
}
