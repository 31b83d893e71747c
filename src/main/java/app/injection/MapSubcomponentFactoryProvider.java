/*
 * On each get call, builds a new MapSubcomponentFactory from the product activity subcomponent's
 * parent and self fields, so nothing is shared between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class MapSubcomponentFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent module;

    public MapSubcomponentFactoryProvider(ProductActivitySubcomponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ProductActivitySubcomponent module = this.module;
        return new MapSubcomponentFactory(module.parent, module.self);
    }
}
