package app.factory;

import account.settings.EntityMapper;

/**
 * Each get() call builds a new EntityMapper(1). Only this factory is shared.
 */
public final class EntityMapperOneFactory implements rn.b_2 {
    @Override
    public final Object get() {
        return new EntityMapper(1);
    }

    public static final class Holder {
        public static final EntityMapperOneFactory INSTANCE = new EntityMapperOneFactory();
    }

}
