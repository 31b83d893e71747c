// Stand-in for the crash reporter (Firebase Crashlytics, which needs Google's servers and does not
// run under Robolectric) under the obfuscated name the code uses: a() is getInstance(), b() log,
// c() recordException, d() setCustomKey, e() setUserId. Reports go to Logcat (tag
// FirebaseCrashlytics) while the data collection arbiter, which App.onCreate drives, allows it.
package zd;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class e_2 {
    private static final String TAG = "FirebaseCrashlytics";
    private static e_2 instance;

    /** The core that holds the data collection arbiter. */
    public final CrashlyticsCore a;

    private final List<String> logs = new ArrayList<>();
    private final Map<String, String> keys = new LinkedHashMap<>();
    private String userId;

    private e_2(Context context) {
        a = new CrashlyticsCore(context);
    }

    public static synchronized e_2 a() {
        if (instance == null) {
            instance = new e_2(currentApplication());
        }
        return instance;
    }

    /** The application, as the real SDK gets it from its FirebaseApp. */
    static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to report crashes for", e);
        }
    }

    /** Adds a line to the log sent with the next report. */
    public synchronized void b(String message) {
        logs.add(message);
    }

    /** Reports a non-fatal exception with the log lines, keys and user id gathered so far. */
    public synchronized void c(Throwable throwable) {
        if (!a.b.b()) {
            return;
        }
        Log.w(TAG, "Non-fatal exception recorded; user " + userId + ", keys " + keys + ", log " + logs, throwable);
        logs.clear();
    }

    public synchronized void d(String key, String value) {
        keys.put(key, value);
    }

    public synchronized void e(String id) {
        userId = id;
    }
}
