/*
 * Supplies a new account-settings EntityMapper, constructed with the fixed argument 14, on each
 * get() call.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class EntityMapperFourteenFactory implements Factory {
    @Override
    public final Object get() {
        return new EntityMapper(14);
    }

    /**
     * Lazily created shared factory, built on first access to Holder.
     */
    public static final class Holder {
        public static final EntityMapperFourteenFactory INSTANCE = new EntityMapperFourteenFactory();
    }

}
