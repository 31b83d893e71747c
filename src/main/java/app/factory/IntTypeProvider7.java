package app.factory;

import app.mapper.ResponseMapper;

public final class IntTypeProvider7 implements rn.b_2 {
    @Override
    public final Object get() {
        return new ResponseMapper(7);
    }

    /**
     * This class keeps no state, so a single INSTANCE is shared.
     */
    public static final class InstanceHolder {
        public static final IntTypeProvider7 INSTANCE = new IntTypeProvider7();
    }
}
