// Stand-in for Firebase Crashlytics' DataCollectionArbiter (see FirebaseCrashlytics), which replaces
// that one class of the served library, with the fields App.onCreate sets by hand under the
// library's names: the stored setting, the app, the task lock, the task done once collection is
// allowed, whether that task is done, whether the manifest decides, the setting in force.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.TaskCompletionSource;

import zd.CrashlyticsApp;

public final class DataCollectionArbiter {
    private static final String KEY = "firebase_crashlytics_collection_enabled";

    public final SharedPreferences sharedPreferences;
    public final CrashlyticsApp firebaseApp;
    public final Object taskLock = new Object();
    public TaskCompletionSource<Void> dataCollectionEnabledTask = new TaskCompletionSource<>();
    public boolean taskResolved;
    public boolean setInManifest;
    public Boolean crashlyticsDataCollectionEnabled;

    public DataCollectionArbiter(CrashlyticsApp app) {
        firebaseApp = app;
        sharedPreferences = app.applicationContext.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (sharedPreferences.contains(KEY)) {
            crashlyticsDataCollectionEnabled = sharedPreferences.getBoolean(KEY, true);
        } else {
            crashlyticsDataCollectionEnabled = getDataCollectionValueFromManifest(app.applicationContext);
            setInManifest = crashlyticsDataCollectionEnabled != null;
        }
        if (isAutomaticDataCollectionEnabled()) {
            dataCollectionEnabledTask.trySetResult(null);
            taskResolved = true;
        }
    }

    /** The manifest's setting, or null when it has none. */
    public Boolean getDataCollectionValueFromManifest(Context context) {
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
    public boolean isAutomaticDataCollectionEnabled() {
        return crashlyticsDataCollectionEnabled == null || crashlyticsDataCollectionEnabled;
    }
}
