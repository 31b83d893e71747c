/*
 * Stateless factory that returns a new CacheControlInterceptor on each get().
 */
package app.factory;

import app.interceptor.CacheControlInterceptor;
import dagger.internal.Factory;

public final class ApiHelperProvider implements Factory {
    @Override
    public final Object get() {
        return new CacheControlInterceptor();
    }

    /**
     * INSTANCE is created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        public static final ApiHelperProvider INSTANCE = new ApiHelperProvider();
    }
}
