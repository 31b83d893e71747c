/*
 * Dagger factory that constructs a new FilterOptionsCache on every get(); the factory itself lives
 * in the lazily created Holder.INSTANCE.
 */
package app.factory;

import app.product2.FilterOptionsCache;
import dagger.internal.Factory;

public final class ServiceBuilderProvider implements Factory {
    public static final class Holder {
        public static final ServiceBuilderProvider INSTANCE = new ServiceBuilderProvider();
    }

    @Override
    public final Object get() {
        return new FilterOptionsCache();
    }
}
