package app.factory;

import account.settings.EntityMapper;

/**
 * Returns a new EntityMapper(2) on every call. ClientFactory9 passes 9 instead.
 */
public final class ClientFactory3 implements rn.b_2 {

    /**
     * JVM class initialization creates INSTANCE exactly once, on first access.
     */
    public static final class InstanceHolder {
        public static final ClientFactory3 INSTANCE = new ClientFactory3();
    }

    @Override
    public final Object get() {
        return new EntityMapper(2);
    }
}
