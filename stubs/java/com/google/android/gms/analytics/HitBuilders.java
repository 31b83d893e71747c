// Stand-in for Google Analytics v4 for Android's HitBuilders (com.google.android.gms.analytics), which
// no registry reached here serves and whose servers are gone.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HitBuilders {

    // Builds an event hit: its parameters, custom dimensions (&cdN), products (e) and product action
    // (b); e and b are internal members, under the letters the app uses.
    public static class EventBuilder {
        private final Map<String, String> params = new HashMap<>();
        public final List<Product> e = new ArrayList<>();
        public ProductAction b;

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

    // Builds a screen view hit with its custom dimensions (&cdN).
    public static class ScreenViewBuilder {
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
}
