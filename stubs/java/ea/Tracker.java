// Stand-in for Google Analytics v4 for Android (com.google.android.gms.analytics), which no registry
// reached here serves and whose servers are gone, under the obfuscated names the app uses.
// A tracker keeps its parameters (set) and sends hits with them; a hit is written to Logcat (tag
// GAv4) instead of being uploaded.
package ea;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();
    final String trackingId;

    public Tracker(String trackingId) {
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
}
