/*
 * Dagger factory that builds a new CartViewModel per get, shared through Holder's instance.
 */
package app.flow;

import dagger.internal.Factory;

public final class ModelProvider implements Factory {

    public static final class Holder {
        public static final ModelProvider instance = new ModelProvider();
    }

    @Override
    public final Object get() {
        return new CartViewModel();
    }
}
