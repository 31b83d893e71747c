/*
 * Supplies a new default Gson on every get() call; nothing is cached by this factory.
 */
package app.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class AppConfigFactory implements Factory {
    @Override
    public final Object get() {
        return new Gson();
    }

    /**
     * INSTANCE is built when Holder is first loaded, giving one shared factory.
     */
    public static final class Holder {
        public static final AppConfigFactory INSTANCE = new AppConfigFactory();
    }

}
