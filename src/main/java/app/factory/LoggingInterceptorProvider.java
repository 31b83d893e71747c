/*
 * Stateless factory that builds a new HttpLoggingInterceptor on each get(). The interceptor writes
 * through an HttpLogger created with 18 and is set to Level.BODY, so request and response headers
 * and bodies are logged.
 */
package app.factory;

import app.network.HttpLogger;
import dagger.internal.Factory;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Factory {
    @Override
    public final Object get() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(18));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * Single shared instance, created when this holder class is first initialized.
     */
    public static final class InstanceHolder {
        public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();
    }
}
