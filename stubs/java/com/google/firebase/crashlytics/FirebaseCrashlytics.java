// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (the served library's class needs Google's
// servers and its Firebase component, and does not run under Robolectric). It replaces that one
// class of the library. Reports go to Logcat (tag FirebaseCrashlytics) while the data collection
// arbiter, which App.onCreate drives, allows it.
package com.google.firebase.crashlytics;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    /** The core that holds the data collection arbiter. */
    public final CrashlyticsCore core;

    private final List<String> logs = new ArrayList<>();
    private final Map<String, String> keys = new LinkedHashMap<>();
    private String userId;

    private FirebaseCrashlytics(Context context) {
        core = new CrashlyticsCore(context);
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics(currentApplication());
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
    public synchronized void log(String message) {
        logs.add(message);
    }

    /** Reports a non-fatal exception with the log lines, keys and user id gathered so far. */
    public synchronized void recordException(Throwable throwable) {
        if (!core.dataCollectionArbiter.isAutomaticDataCollectionEnabled()) {
            return;
        }
        Log.w(TAG, "Non-fatal exception recorded; user " + userId + ", keys " + keys + ", log " + logs, throwable);
        logs.clear();
    }

    public synchronized void setCustomKey(String key, String value) {
        keys.put(key, value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }
}
