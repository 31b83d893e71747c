// Stand-in for an internal interface of Google Analytics' measurement library (obfuscated kb): a
// listener of logged events, which the app's merged handler class implements.
package kb;

import android.os.Bundle;

public interface w6_2 {
    void b(String event, Bundle params);
}
