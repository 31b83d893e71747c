/*
 * Provides a new DeviceInfoSource on every get call; the factory itself is stateless and shared
 * through SingletonHolder.
 */
package app.factory;

import app.async.DeviceInfoSource;
import dagger.internal.Factory;

public final class DataSourceFactory2 implements Factory {

    public static final class SingletonHolder {
        public static final DataSourceFactory2 INSTANCE = new DataSourceFactory2();
    }

    @Override
    public final Object get() {
        return new DeviceInfoSource();
    }
}
