// Stand-in for the crash reporter's data collection arbiter (see FirebaseCrashlytics), with the fields App.onCreate
// sets by hand: a the stored setting, b the app, c the lock, d the task done once collection is
// allowed, e whether d is done, f whether the manifest decides, g the setting in force.
package zd;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DataCollectionArbiter {
    private static final String KEY = "firebase_crashlytics_collection_enabled";

    public final SharedPreferences a;
    public final CrashlyticsApp b;
    public final Object c = new Object();
    public TaskCompletionSource<Void> d = new TaskCompletionSource<>();
    public boolean e;
    public boolean f;
    public Boolean g;

    DataCollectionArbiter(CrashlyticsApp app) {
        b = app;
        a = app.a.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (a.contains(KEY)) {
            g = a.getBoolean(KEY, true);
        } else {
            g = a(app.a);
            f = g != null;
        }
        if (b()) {
            d.trySetResult(null);
            e = true;
        }
    }

    /** The manifest's setting, or null when it has none. */
    public Boolean a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(KEY)) {
                return info.metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no manifest setting
        }
        return null;
    }

    /** Whether reports may be collected: the setting in force, on when nothing says otherwise. */
    public boolean b() {
        return g == null || g;
    }
}
