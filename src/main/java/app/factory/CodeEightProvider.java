/*
 * Dagger factory that returns a new ResponseMapper built with the constant 8 on every get().
 */
package app.factory;

import app.mapper.ResponseMapper;
import dagger.internal.Factory;

public final class CodeEightProvider implements Factory {
    @Override
    public final Object get() {
        ResponseMapper responseMapper = new ResponseMapper(8);
        return responseMapper;
    }

    // region Holder class
    public static final class CodeEightHolder {
        /**
         * Lazily created shared provider; get() still builds a new mapper per call.
         */
        public static final CodeEightProvider instance = new CodeEightProvider();
    }
    // endregion
}
