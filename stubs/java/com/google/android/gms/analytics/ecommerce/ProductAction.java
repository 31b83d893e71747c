// Stand-in for Google Analytics v4 for Android's ecommerce.ProductAction
// (com.google.android.gms.analytics.ecommerce), which no registry reached here serves and whose
// servers are gone.
// The product action (purchase) of a hit: a() puts one of its parameters (&ti, &tr, &tt, ...); a is
// an internal member, under the letter the app uses.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public final class ProductAction {
    public final Map<String, String> fields = new HashMap<>();

    public ProductAction() {
        fields.put("&pa", "purchase");
    }

    public ProductAction a(String key, String value) {
        fields.put(key, value);
        return this;
    }
}
