package app.factory;

import settings.EntityMapper;

public final class EntityMapperProvider implements rn.b_2 {
    @Override
    public final Object get() {
        // New settings mapper per call; its argument is always 0.
        return new EntityMapper(0);
    }

    public static final class Holder {
        public static final EntityMapperProvider INSTANCE = new EntityMapperProvider();
    }
}
