/*
 * Stateless factory that returns a new account settings EntityMapper, constructed with the fixed
 * argument 0, on each get() call.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class EntityMapperProvider implements Factory {
    @Override
    public final Object get() {
        return new EntityMapper(0);
    }

    public static final class Holder {
        public static final EntityMapperProvider INSTANCE = new EntityMapperProvider();
    }
}
