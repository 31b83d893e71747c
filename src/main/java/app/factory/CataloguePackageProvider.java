/*
 * Supplies a fixed package-name string; the one shared SingletonHolder instance returns the same
 * literal on every get call.
 */
package app.factory;

import dagger.internal.Factory;

public final class CataloguePackageProvider implements Factory {

    public static final class SingletonHolder {
        public static final CataloguePackageProvider INSTANCE = new CataloguePackageProvider();
    }

    @Override
    public final Object get() {
        return "com.dorritor.sg.catalogue";
    }
}
