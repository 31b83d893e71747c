/*
 * OkHttp interceptor that gives responses without a stated lifetime a one-hour cache policy: it
 * forwards the request unchanged, then rebuilds the response only when it neither forbids caching
 * with no-cache nor already carries a max-age.
 */
package app.factory;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // The request passes through as is; only the response coming back from the rest of the
        // chain may be rewritten.
        Response response = chain.proceed(chain.request());
        // Replaces the response's Cache-Control header with a one-hour policy
        if (!response.cacheControl().noCache() && response.cacheControl().maxAgeSeconds() < 0) {
            CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
            // maxAgeSeconds() is -1 when no max-age is present, which the negative test above
            // catches; one hour renders as max-age=3600 through toString() below.
            cacheControlBuilder.maxAge(1, TimeUnit.HOURS);
            CacheControl cacheControl = cacheControlBuilder.build();
            Response.Builder responseBuilder = response.newBuilder();
            responseBuilder.removeHeader("Cache-Control");
            String headerValue = cacheControl.toString();
            responseBuilder.removeHeader("Cache-Control");
            responseBuilder.addHeader("Cache-Control", headerValue);
            response = responseBuilder.build();
        }
        // Responses marked no-cache or carrying their own max-age come back untouched.
        return response;
    }
}
