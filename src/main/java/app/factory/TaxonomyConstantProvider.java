/*
 * Returns a new TaxonomyMapper constructed with argument 7 on each call. The nested Holder class
 * exposes one shared factory instance.
 */
package app.factory;

import app.mapping.TaxonomyMapper;
import dagger.internal.Factory;

public final class TaxonomyConstantProvider implements Factory {
    @Override
    public final Object get() {
        return new TaxonomyMapper(7);
    }

    public static final class Holder {
        public static final TaxonomyConstantProvider INSTANCE = new TaxonomyConstantProvider();
    }
}
