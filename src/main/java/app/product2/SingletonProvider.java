/*
 * Hands out a new dependency-free ProductCategoryTabViewModel per get(); InstanceHolder keeps one
 * shared factory.
 */
package app.product2;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {

    @Override
    public final Object get() {
        return new ProductCategoryTabViewModel();
    }

    public static final class InstanceHolder {
        public static final SingletonProvider instance = new SingletonProvider();
    }
}
