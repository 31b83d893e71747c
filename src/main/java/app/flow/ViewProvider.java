package app.flow;

import rn.b_2;

/**
 * Each get builds a new StoreMapViewModel; only the provider is shared.
 */
public final class ViewProvider implements b_2 {

    public static final class Holder {
        public static final ViewProvider instance = new ViewProvider();
    }

    @Override
    public final Object get() {
        return new StoreMapViewModel();
    }
}
