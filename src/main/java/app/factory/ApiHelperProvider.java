package app.factory;

import app.interceptor.CacheControlInterceptor;

/**
 * This class keeps no state, but get() builds a new CacheControlInterceptor each time.
 */
public final class ApiHelperProvider implements rn.b_2 {
    @Override
    public final Object get() {
        return new CacheControlInterceptor();
    }

    public static final class InstanceHolder {
        public static final ApiHelperProvider INSTANCE = new ApiHelperProvider();
    }
}
