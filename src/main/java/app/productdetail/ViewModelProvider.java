/*
 * Stateless factory whose shared INSTANCE hands out a new FeatureModule on each get() call.
 */
package app.productdetail;

import dagger.internal.Factory;

public final class ViewModelProvider implements Factory {

    public static final class InstanceHolder {
        public static final ViewModelProvider INSTANCE = new ViewModelProvider();
    }

    @Override
    public Object get() {
        return new FeatureModule();
    }
}
