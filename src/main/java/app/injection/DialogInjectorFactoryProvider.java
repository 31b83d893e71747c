/*
 * On each get call, builds a new DialogInjectorFactory from the product activity subcomponent's
 * parent and self fields, so callers never share one factory instance.
 */
package app.injection;

import javax.inject.Provider;

public final class DialogInjectorFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent module;

    public DialogInjectorFactoryProvider(ProductActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent module = this.module;
        return new DialogInjectorFactory(module.parent, module.self);
    }
}
