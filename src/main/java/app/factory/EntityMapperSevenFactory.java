/*
 * Supplies a new account-settings EntityMapper, constructed with the fixed argument 7, on each
 * get() call.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class EntityMapperSevenFactory implements Factory {
    @Override
    public final Object get() {
        return new EntityMapper(7);
    }

    /**
     * Lazily created shared factory, built on first access to Holder.
     */
    public static final class Holder {
        public static final EntityMapperSevenFactory INSTANCE = new EntityMapperSevenFactory();
    }

}
