/*
 * Dagger factory that returns a new OkHttp HttpLoggingInterceptor on each get(), writing through a
 * MultiplexHandler made with 20 and logging request and response lines with headers but not
 * bodies.
 */
package app.factory;

import app.inappmessaging.MultiplexHandler;
import dagger.internal.Factory;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HeaderLoggingClientProvider implements Factory {
    public static final class Holder {
        public static final HeaderLoggingClientProvider INSTANCE = new HeaderLoggingClientProvider();
    }

    @Override
    public final Object get() {
        MultiplexHandler multiplexHandler = new MultiplexHandler(20);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(multiplexHandler);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        return loggingInterceptor;
    }
}
