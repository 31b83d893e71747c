/*
 * Forwards each HTTP log line from OkHttp's logging interceptor to Timber's debug log, with the
 * prefix chosen by the kind fixed at construction. A null message fails the Kotlin parameter check
 * and throws before anything is logged.
 */
package app.inappmessaging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.google.common.base.MoreObjects;

public final class MultiplexHandler implements okhttp3.logging.HttpLoggingInterceptor.Logger {
    /**
     * Chooses the log prefix for the whole life of the instance: 19 selects the lowercase "okhttp:
     * " form and any other value the "OkHttp: " form.
     */
    public final int kind;
    public MultiplexHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void log(String str) {
        switch (this.kind) {
            case 19:
                // The parameter name given to the null check differs by branch ("m" here,
                // "message" below), so the exception text shows which branch rejected the null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "m");
                // The message is passed as a format argument, so it is inserted after "okhttp: "
                // without being parsed as a format itself.
                timber.log.Timber.d("okhttp: %s", str);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
                timber.log.Timber.d("OkHttp: ".concat(str));
                return;
        }
    }
}
