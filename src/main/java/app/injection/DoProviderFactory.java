/*
 * Each get() call returns a new PmActivityInjectorFactory made from the
 * ProductActivitySubcomponent's parent and self fields; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class DoProviderFactory implements Provider<Object> {
    public final ProductActivitySubcomponent module;

    public DoProviderFactory(ProductActivitySubcomponent productActivitySubcomponent) {
        this.module = productActivitySubcomponent;
    }

    @Override
    public Object get() {
        return new PmActivityInjectorFactory(this.module.parent, this.module.self);
    }
}
