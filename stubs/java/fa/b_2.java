// Stand-in for Google Analytics v4 for Android (com.google.android.gms.analytics), which no registry
// reached here serves and whose servers are gone, under the obfuscated names the app uses.
// The product action (purchase) of a hit: a() puts one of its parameters (&ti, &tr, &tt, ...).
package fa;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final Map<String, String> fields = new HashMap<>();

    public b_2() {
        fields.put("&pa", "purchase");
    }

    public b_2 a(String key, String value) {
        fields.put(key, value);
        return this;
    }
}
