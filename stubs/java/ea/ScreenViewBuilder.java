// Stand-in for Google Analytics v4 for Android (com.google.android.gms.analytics), which no registry
// reached here serves and whose servers are gone, under the obfuscated names the app uses.
// Builds a screen view hit with its custom dimensions (&cdN).
package ea;

import java.util.HashMap;
import java.util.Map;

public class ScreenViewBuilder {
    private final Map<String, String> params = new HashMap<>();

    public ScreenViewBuilder() {
        params.put("&t", "screenview");
    }

    public ScreenViewBuilder setCustomDimension(int index, String value) {
        params.put("&cd" + index, value);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(params);
    }
}
