/*
 * OkHttp interceptor that passes each request on unchanged and logs every response's status code
 * and URL at debug level, e.g. a not-found reply logs "response STATUS CODE 404... " then the URL.
 */
package app.factory;

import java.io.IOException;

import timber.log.Timber;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class LoggingInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast needs OkHttp's own chain class; any other Chain throws ClassCastException.
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request request = interceptorChain.request();
        Response response = interceptorChain.proceed(request);
        StringBuilder sb = new StringBuilder();
        sb.append("response STATUS CODE ");
        sb.append(response.code());
        sb.append("... ");
        Request request2 = response.request();
        HttpUrl url = request2.url();
        sb.append(url);
        Timber.d(sb.toString());
        return response;
    }
}
