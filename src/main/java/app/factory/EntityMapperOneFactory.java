/*
 * Supplies a new account-settings EntityMapper, constructed with the fixed argument 1, on each
 * get() call.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class EntityMapperOneFactory implements Factory {
    @Override
    public final Object get() {
        return new EntityMapper(1);
    }

    /**
     * Lazily created shared factory, built on first access to Holder.
     */
    public static final class Holder {
        public static final EntityMapperOneFactory INSTANCE = new EntityMapperOneFactory();
    }

}
