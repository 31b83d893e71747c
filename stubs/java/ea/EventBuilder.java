// Stand-in for Google Analytics v4 for Android (com.google.android.gms.analytics), which no registry
// reached here serves and whose servers are gone, under the obfuscated names the app uses.
// Builds an event hit: its parameters, custom dimensions (&cdN), products (e) and product action (b).
package ea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBuilder {
    private final Map<String, String> params = new HashMap<>();
    public final List<fa.a_2> e = new ArrayList<>();
    public fa.b_2 b;

    public EventBuilder() {
        params.put("&t", "event");
    }

    public EventBuilder set(String key, String value) {
        params.put(key, value);
        return this;
    }

    public EventBuilder setCustomDimension(int index, String value) {
        params.put("&cd" + index, value);
        return this;
    }

    public Map<String, String> build() {
        Map<String, String> hit = new HashMap<>(params);
        for (int i = 0; i < e.size(); i++) {
            for (Map.Entry<String, String> field : e.get(i).fields.entrySet()) {
                hit.put("&pr" + (i + 1) + field.getKey(), field.getValue());
            }
        }
        if (b != null) {
            hit.putAll(b.fields);
        }
        return hit;
    }
}
