/*
 * Supplies a new BrightenViewModel on every get() call, with Holder keeping one shared factory
 * instance.
 */
package app.coupon2;

import dagger.internal.Factory;

public final class ReaderFactory implements Factory {

    @Override
    public final Object get() {
        return new BrightenViewModel();
    }

    public static final class Holder {
        public static final ReaderFactory INSTANCE = new ReaderFactory();
    }
}
