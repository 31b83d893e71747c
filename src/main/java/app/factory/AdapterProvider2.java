/*
 * Dagger factory whose get() builds a new ProductTaxonomyMapper with argument 2; Holder lazily
 * holds its one shared instance.
 */
package app.factory;

import app.mapping.ProductTaxonomyMapper;
import dagger.internal.Factory;

public final class AdapterProvider2 implements Factory {
    public static final class Holder {
        public static final AdapterProvider2 INSTANCE = new AdapterProvider2();
    }

    @Override
    public final Object get() {
        return new ProductTaxonomyMapper(2);
    }
}
