// Stand-in for an internal class of Google Analytics' measurement library (obfuscated kb): the
// event logger the app's merged handler class hands error events to. Events are only written to
// Logcat; the app logs its analytics through the served FirebaseAnalytics.
package kb;

import android.os.Bundle;
import android.util.Log;

public class c5_2 {
    public void m(String origin, String name, Bundle params, boolean ignoreEnablement, boolean checkOrigin, long timestampMillis) {
        Log.d("FA", "event " + origin + "/" + name + " " + params + " at " + timestampMillis);
    }
}
