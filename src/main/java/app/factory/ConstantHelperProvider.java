/*
 * Returns a fresh ResponseMapper built with argument 0 on every get(). Holder supplies the single
 * shared factory instance.
 */
package app.factory;

import app.mapper.ResponseMapper;
import dagger.internal.Factory;

public final class ConstantHelperProvider implements Factory {
    @Override
    public final Object get() {
        return new ResponseMapper(0);
    }

    public static final class Holder {
        public static final ConstantHelperProvider INSTANCE = new ConstantHelperProvider();
    }
}
