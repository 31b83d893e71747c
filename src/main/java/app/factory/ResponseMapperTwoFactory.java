package app.factory;

import app.mapper.ResponseMapper;

/**
 * Each get() call builds a new ResponseMapper(2). Only this factory is shared.
 */
public final class ResponseMapperTwoFactory implements rn.b_2 {
    @Override
    public final Object get() {
        return new ResponseMapper(2);
    }

    public static final class Holder {
        public static final ResponseMapperTwoFactory INSTANCE = new ResponseMapperTwoFactory();
    }

}
