// Stand-in for Google Analytics v4 for Android's Tracker (com.google.android.gms.analytics), which no
// registry reached here serves and whose servers are gone.
// A tracker keeps its parameters (set) and sends hits with them; a hit is written to Logcat (tag
// GAv4) instead of being uploaded. As GoogleAnalytics.newTracker builds it: w its settings, zzX()
// its start (internal members, under the letters the app uses: no jar here shows their real names).
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();
    final String trackingId;
    public final ea.y_2 w = new ea.y_2();

    public Tracker(GoogleAnalytics.Context analytics, String trackingId) {
        this.trackingId = trackingId;
        params.put("&tid", trackingId);
    }

    public void set(String key, String value) {
        params.put(key, value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        Log.d("GAv4", "hit " + sent);
    }

    /** Starts the tracker; a tracker that only logs its hits has nothing to start. */
    public void zzX() {
    }
}
