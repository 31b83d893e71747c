/*
 * Dagger factory returning a fresh ProductDetailViewModel from each get; Holder carries the single
 * shared factory.
 */
package app.flow;

import dagger.internal.Factory;

public final class ListProvider implements Factory {

    public static final class Holder {
        public static final ListProvider instance = new ListProvider();
    }

    @Override
    public final Object get() {
        return new ProductDetailViewModel();
    }
}
