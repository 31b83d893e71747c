/*
 * OkHttp interceptor that forwards each request untouched and logs through Timber, for successful
 * responses, whether they came from the network, the cache, or the cache after revalidation.
 */
package app.factory;

import java.io.IOException;

import timber.log.Timber;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class CacheLoggingInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Casting requires OkHttp's own chain class; any other Interceptor.Chain throws
        // ClassCastException.
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request request = interceptorChain.request();
        Response originalResponse = interceptorChain.proceed(request);
        // isSuccessful covers codes 200 to 299; other codes are logged with no URL.
        if (!originalResponse.isSuccessful()) {
            Timber.d("response failed...");
        } else {
            Response networkResponse = originalResponse.networkResponse();
            Response cacheResponse = originalResponse.cacheResponse();
            Request request2 = originalResponse.request();
            // With both parts present the 304 line is logged; only a cache part means CACHE, and
            // only a network part or neither means NETWORK.
            if (networkResponse == null || cacheResponse == null) {
                if (cacheResponse != null) {
                    Timber.d("response from CACHE... " + request2.url());
                } else {
                    Timber.d("response from NETWORK... " + request2.url());
                }
            } else {
                Timber.d("response from CACHE(304)... " + request2.url());
            }
        }
        return originalResponse;
    }
}
