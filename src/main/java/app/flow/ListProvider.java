package app.flow;

import rn.b_2;

/**
 * Each get builds a new ProductDetailViewModel; only the provider is shared.
 */
public final class ListProvider implements b_2 {

    public static final class Holder {
        public static final ListProvider instance = new ListProvider();
    }

    @Override
    public final Object get() {
        return new ProductDetailViewModel();
    }
}
