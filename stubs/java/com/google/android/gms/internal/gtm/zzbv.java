// Stand-in for an internal class of Google Analytics v4 for Android (com.google.android.gms.analytics),
// which no registry reached here serves and whose servers are gone, under the name the app uses.
// The analytics library's per-application holder: zzg() finds it, zzc() its GoogleAnalytics.
package com.google.android.gms.internal.gtm;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

public final class zzbv {
    private static zzbv instance;
    private final GoogleAnalytics analytics;

    private zzbv(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public static synchronized zzbv zzg(Context context) {
        if (instance == null) {
            instance = new zzbv(new GoogleAnalytics(context.getApplicationContext()));
        }
        return instance;
    }

    public GoogleAnalytics zzc() {
        return analytics;
    }
}
