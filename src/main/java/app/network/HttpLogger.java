package app.network;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Log sink of the HTTP clients' logging interceptors; kind tells the clients apart.
 */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    public final int kind;

    public HttpLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("OkHttp", message);
    }
}
