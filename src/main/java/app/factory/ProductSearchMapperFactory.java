/*
 * Supplies a new no-argument ProductSearchMapper on every get() call; nothing is cached by this
 * factory.
 */
package app.factory;

import app.search4.ProductSearchMapper;
import dagger.internal.Factory;

public final class ProductSearchMapperFactory implements Factory {
    @Override
    public final Object get() {
        return new ProductSearchMapper();
    }

    /**
     * Lazily created shared factory, built on first access to Holder.
     */
    public static final class Holder {
        public static final ProductSearchMapperFactory INSTANCE = new ProductSearchMapperFactory();
    }
}
