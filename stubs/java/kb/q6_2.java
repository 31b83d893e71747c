// Stand-in for an internal class of Google Analytics' measurement library (obfuscated kb): the
// receiver of an upload's outcome, which the app's merged handler class passes it on to. Uploads
// need Google's servers, so the outcome is only written to Logcat.
package kb;

import android.util.Log;

import java.util.Map;

public class q6_2 {
    public void l(String name, int status, Throwable error, byte[] response, Map<String, java.util.List<String>> headers) {
        Log.d("FA", "upload " + name + " finished with " + status, error);
    }
}
