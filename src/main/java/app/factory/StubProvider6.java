/*
 * Dagger factory returning a new LmAInjectorFactory on each get(); Holder.INSTANCE supplies the
 * single factory.
 */
package app.factory;

import dagger.internal.Factory;

public final class StubProvider6 implements Factory {
    public static final class Holder {
        public static final StubProvider6 INSTANCE = new StubProvider6();
    }

    @Override
    public final Object get() {
        return new LmAInjectorFactory();
    }
}
