/*
 * On each get call, builds a new FeatureInjectorFactory from the product activity subcomponent's
 * parent and self fields, so callers never share one factory instance.
 */
package app.injection;

import javax.inject.Provider;

public final class FeatureInjectorFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent module;

    public FeatureInjectorFactoryProvider(ProductActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent module = this.module;
        return new FeatureInjectorFactory(module.parent, module.self);
    }
}
