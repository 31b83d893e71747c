// Stand-in for Google Analytics v4 for Android (com.google.android.gms.analytics), which no registry
// reached here serves and whose servers are gone, under the obfuscated names the app uses.
// An e-commerce product of a hit: b() puts one of its fields (id, nm, ca, qt, pr).
package fa;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public final Map<String, String> fields = new HashMap<>();

    public a_2 b(String key, String value) {
        fields.put(key, value);
        return this;
    }
}
