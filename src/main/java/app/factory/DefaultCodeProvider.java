/*
 * Supplies the code of LocaleDefaults.DEFAULT as a string; the provider holds no state, so one
 * shared instance serves all callers.
 */
package app.factory;

import app.config2.LocaleDefaults;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultCodeProvider implements Factory {

    public static final class SingletonHolder {
        public static final DefaultCodeProvider INSTANCE = new DefaultCodeProvider();
    }

    @Override
    public final Object get() {
        LocaleDefaults.Companion.getClass();
        String defaultCode = LocaleDefaults.DEFAULT.getCode();
        // Throws if the code is null, so consumers never receive a null.
        Preconditions.checkNotNullFromProvides(defaultCode);
        return defaultCode;
    }
}
