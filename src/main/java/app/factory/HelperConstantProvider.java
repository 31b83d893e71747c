/*
 * Returns a fresh ResponseMapper built with the fixed argument 4 on every call. Its Holder keeps
 * one shared factory instance.
 */
package app.factory;

import app.mapper.ResponseMapper;
import dagger.internal.Factory;

public final class HelperConstantProvider implements Factory {
    @Override
    public final Object get() {
        return new ResponseMapper(4);
    }

    public static final class Holder {
        public static final HelperConstantProvider INSTANCE = new HelperConstantProvider();
    }
}
