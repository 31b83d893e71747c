package app.factory;

import app.mapping.MappingConverter;

/**
 * Returns a new MappingConverter(5) on every call. Only the argument differs.
 */
public final class ClientFactory5 implements rn.b_2 {

    public static final class InstanceHolder {
        public static final ClientFactory5 INSTANCE = new ClientFactory5();
    }

    @Override
    public final Object get() {
        return new MappingConverter(5);
    }
}
