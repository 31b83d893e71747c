/*
 * Supplies a new account-settings EntityMapper, constructed with the fixed argument 13, on each
 * get() call.
 */
package app.factory;

import account.settings.EntityMapper;
import dagger.internal.Factory;

public final class EntityMapperThirteenFactory implements Factory {
    @Override
    public final Object get() {
        return new EntityMapper(13);
    }

    // Singleton holder
    public static final class Holder {
        /**
         * Created when Holder is first loaded, not when the outer class is.
         */
        public static final EntityMapperThirteenFactory INSTANCE = new EntityMapperThirteenFactory();
    }
}
