/*
 * Supplies a new ResponseMapper, constructed with the fixed argument 2, on every get() call.
 */
package app.factory;

import app.mapper.ResponseMapper;
import dagger.internal.Factory;

public final class ResponseMapperTwoFactory implements Factory {
    @Override
    public final Object get() {
        return new ResponseMapper(2);
    }

    /**
     * Lazily created shared factory, built on first access to Holder.
     */
    public static final class Holder {
        public static final ResponseMapperTwoFactory INSTANCE = new ResponseMapperTwoFactory();
    }

}
