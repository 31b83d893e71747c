/*
 * Dagger factory whose get() always returns the fixed version string "7.25.300".
 */
package app.factory;

import dagger.internal.Factory;

public final class VersionProvider implements Factory {
    @Override
    public final Object get() {
        String version = "7.25.300";
        return version;
    }

    // region Holder class
    public static final class VersionHolder {
        /**
         * Lazily created shared provider, built when VersionHolder is first loaded.
         */
        public static final VersionProvider instance = new VersionProvider();
    }
    // endregion
}
