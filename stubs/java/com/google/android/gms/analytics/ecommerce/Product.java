// Stand-in for Google Analytics v4 for Android's ecommerce.Product
// (com.google.android.gms.analytics.ecommerce), which no registry reached here serves and whose
// servers are gone.
// An e-commerce product of a hit: b() puts one of its fields (id, nm, ca, qt, pr); b is an internal
// member, under the letter the app uses.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public final class Product {
    public final Map<String, String> fields = new HashMap<>();

    public Product b(String key, String value) {
        fields.put(key, value);
        return this;
    }
}
