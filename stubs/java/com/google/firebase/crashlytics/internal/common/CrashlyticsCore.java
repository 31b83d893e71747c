// Stand-in for Firebase Crashlytics' CrashlyticsCore (see FirebaseCrashlytics), which replaces that
// one class of the served library: it holds the data collection arbiter.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import zd.CrashlyticsApp;

public final class CrashlyticsCore {
    public final DataCollectionArbiter dataCollectionArbiter;

    public CrashlyticsCore(Context context) {
        dataCollectionArbiter = new DataCollectionArbiter(new CrashlyticsApp(context));
    }
}
