/*
 * Dagger factory that builds a new StoreMapViewModel per get, shared through Holder's instance.
 */
package app.flow;

import dagger.internal.Factory;

public final class ViewProvider implements Factory {

    public static final class Holder {
        public static final ViewProvider instance = new ViewProvider();
    }

    @Override
    public final Object get() {
        return new StoreMapViewModel();
    }
}
