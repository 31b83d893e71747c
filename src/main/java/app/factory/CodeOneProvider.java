/*
 * Dagger factory that returns a new ResponseMapper built with the constant 1 on every get().
 */
package app.factory;

import app.mapper.ResponseMapper;
import dagger.internal.Factory;

public final class CodeOneProvider implements Factory {
    @Override
    public final Object get() {
        ResponseMapper responseMapper = new ResponseMapper(1);
        return responseMapper;
    }

    // region Holder class
    public static final class CodeOneHolder {
        /**
         * Lazily created shared provider; get() still builds a new mapper per call.
         */
        public static final CodeOneProvider instance = new CodeOneProvider();
    }
    // endregion
}
