package app.factory;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * When the condition below fails, the response is returned exactly as the chain produced it.
 */
public final class CacheControlInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Response response = realChain.a(realChain.e);
        // Replaces the response's Cache-Control header with a one-hour policy
        if (!response.a().a && response.a().c < 0) {
            CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
            cacheControlBuilder.b(1, TimeUnit.HOURS);
            CacheControl cacheControl = cacheControlBuilder.a();
            Response.Builder responseBuilder = new Response.Builder(response);
            responseBuilder.f.f("Cache-Control");
            String headerValue = cacheControl.toString();
            Headers.Builder headers = responseBuilder.f;
            Headers.b_2.a("Cache-Control");
            Headers.b_2.b(headerValue, "Cache-Control");
            // Removing before adding leaves a single Cache-Control value, whatever the original
            // response carried.
            headers.f("Cache-Control");
            headers.c("Cache-Control", headerValue);
            response = responseBuilder.a();
        }
        return response;
    }
}
