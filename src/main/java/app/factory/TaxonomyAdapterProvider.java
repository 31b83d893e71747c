/*
 * Returns a fresh TaxonomyMapper built with the fixed argument 12 on every get(). Holder holds the
 * shared factory.
 */
package app.factory;

import app.mapping.TaxonomyMapper;
import dagger.internal.Factory;

public final class TaxonomyAdapterProvider implements Factory {
    @Override
    public final Object get() {
        return new TaxonomyMapper(12);
    }

    public static final class Holder {
        public static final TaxonomyAdapterProvider INSTANCE = new TaxonomyAdapterProvider();
    }
}
