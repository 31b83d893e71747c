package app.factory;

import account.settings.EntityMapper;

/**
 * Each get() call builds a new EntityMapper(7). Only this factory is shared.
 */
public final class EntityMapperSevenFactory implements rn.b_2 {
    @Override
    public final Object get() {
        return new EntityMapper(7);
    }

    public static final class Holder {
        public static final EntityMapperSevenFactory INSTANCE = new EntityMapperSevenFactory();
    }

}
