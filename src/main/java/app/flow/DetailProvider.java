package app.flow;

import rn.b_2;

/**
 * Each get builds a new VariantSelectionViewModel; only the provider is shared.
 */
public final class DetailProvider implements b_2 {

    public static final class Holder {
        public static final DetailProvider instance = new DetailProvider();
    }

    @Override
    public final Object get() {
        return new VariantSelectionViewModel();
    }
}
