/*
 * Returns a new CmDInjectorFactory from this package on each get(); no instance is cached, and
 * Holder provides one shared factory object.
 */
package app.factory;

import dagger.internal.Factory;

public final class ConstantProviderV6 implements Factory {

    public ConstantProviderV6() {
        super();
    }

    @Override
    public final Object get() {
        CmDInjectorFactory obj = new CmDInjectorFactory();
        return obj;
    }

    public static final class Holder {

        public static final ConstantProviderV6 INSTANCE = new ConstantProviderV6();
    }
}
