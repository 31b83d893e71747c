/*
 * Dagger factory returning a new ProductTaxonomyMapper built with 9 on every get(), reached
 * through the lazily initialized Holder.INSTANCE.
 */
package app.factory;

import app.mapping.ProductTaxonomyMapper;
import dagger.internal.Factory;

public final class AdapterProvider9 implements Factory {
    public static final class Holder {
        public static final AdapterProvider9 INSTANCE = new AdapterProvider9();
    }

    @Override
    public final Object get() {
        return new ProductTaxonomyMapper(9);
    }
}
