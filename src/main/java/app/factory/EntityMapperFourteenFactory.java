package app.factory;

import account.settings.EntityMapper;

/**
 * Each get() call builds a new EntityMapper(14). Only this factory is shared.
 */
public final class EntityMapperFourteenFactory implements rn.b_2 {
    @Override
    public final Object get() {
        return new EntityMapper(14);
    }

    public static final class Holder {
        public static final EntityMapperFourteenFactory INSTANCE = new EntityMapperFourteenFactory();
    }

}
