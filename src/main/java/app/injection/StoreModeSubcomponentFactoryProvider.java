package app.injection;

import javax.inject.Provider;

public final class StoreModeSubcomponentFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent module;

    public StoreModeSubcomponentFactoryProvider(ProductActivitySubcomponent module) {
        this.module = module;
    }

    /**
     * Each call builds a new StoreModeFragmentInjectorFactory from the subcomponent's parent and self,
     * and nothing is cached.
     */
    @Override
    public final Object get() {
        ProductActivitySubcomponent module = this.module;
        return new StoreModeFragmentInjectorFactory(module.parent, module.self);
    }
}
