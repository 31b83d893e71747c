package app.flow;

import rn.b_2;

/**
 * Each get builds a new CartViewModel; only the provider is shared.
 */
public final class ModelProvider implements b_2 {

    public static final class Holder {
        public static final ModelProvider instance = new ModelProvider();
    }

    @Override
    public final Object get() {
        return new CartViewModel();
    }
}
