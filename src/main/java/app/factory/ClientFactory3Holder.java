package app.factory;

import app.mapping.MappingConverter;

/**
 * Returns a new MappingConverter(3) on every call. ClientFactory5 passes 5.
 */
public final class ClientFactory3Holder implements rn.b_2 {

    public static final class InstanceHolder {
        public static final ClientFactory3Holder INSTANCE = new ClientFactory3Holder();
    }

    @Override
    public final Object get() {
        return new MappingConverter(3);
    }
}
