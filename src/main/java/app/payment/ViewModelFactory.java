/*
 * Dagger factory that creates a new ProductDetailRequest on each get; Holder keeps one shared
 * factory, created when Holder is first used.
 */
package app.payment;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {

    public static final class Holder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    }

    @Override
    public final Object get() {
        return new ProductDetailRequest();
    }
}
