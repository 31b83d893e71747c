/*
 * Each get() returns a new PmDFactory built from the ProductActivitySubcomponent's parent and self
 * fields; no instance is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class YgProviderFactory implements Provider<Object> {
    public final ProductActivitySubcomponent module;

    public YgProviderFactory(ProductActivitySubcomponent productActivitySubcomponent) {
        this.module = productActivitySubcomponent;
    }

    @Override
    public Object get() {
        return new PmDFactory(this.module.parent, this.module.self);
    }
}
