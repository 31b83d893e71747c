package app.factory;

import support.TypedConverterImpl;

/**
 * This class keeps no state. Every get() builds a new interceptor and sets its level to BODY
 * before returning it.
 */
public final class LoggingInterceptorProvider implements rn.b_2 {
    @Override
    public final Object get() {
        xr.a_2 loggingInterceptor = new xr.a_2(new TypedConverterImpl(18));
        loggingInterceptor.b(xr.a_2.a_3.BODY);
        return loggingInterceptor;
    }

    public static final class InstanceHolder {
        public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();
    }
}
