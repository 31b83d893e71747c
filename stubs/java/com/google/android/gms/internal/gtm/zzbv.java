// Stand-in for Google Analytics v4 for Android (com.google.android.gms.analytics), which no registry
// reached here serves and whose servers are gone, under the obfuscated names the app uses.
// The analytics library's per-application holder: zzg() finds it, zzc() its GoogleAnalytics.
package com.google.android.gms.internal.gtm;

import android.content.Context;

public final class zzbv {
    private static zzbv instance;
    private final ea.g_2 analytics;

    private zzbv(ea.g_2 analytics) {
        this.analytics = analytics;
    }

    public static synchronized zzbv zzg(Context context) {
        if (instance == null) {
            instance = new zzbv(new ea.g_2(context.getApplicationContext()));
        }
        return instance;
    }

    public ea.g_2 zzc() {
        return analytics;
    }
}
