/*
 * Same pattern with argument 8: each get() call returns a fresh ProductTaxonomyMapper, and
 * Holder.INSTANCE is created on first use.
 */
package app.factory;

import app.mapping.ProductTaxonomyMapper;
import dagger.internal.Factory;

public final class AdapterProvider8 implements Factory {
    public static final class Holder {
        public static final AdapterProvider8 INSTANCE = new AdapterProvider8();
    }

    @Override
    public final Object get() {
        return new ProductTaxonomyMapper(8);
    }
}
