/*
 * Produces a new ResponseMapper with the fixed argument 3 on every get() call and never reuses
 * one; Holder exposes a single static factory instance.
 */
package app.factory;

import dagger.internal.Factory;
import app.mapper.ResponseMapper;

public final class ConstantProvider3B implements Factory {

    public ConstantProvider3B() {
        super();
    }

    @Override
    public final Object get() {
        ResponseMapper obj = new ResponseMapper(3);
        return obj;
    }

    public static final class Holder {

        public static final ConstantProvider3B INSTANCE = new ConstantProvider3B();
    }
}
