package app.injection;

import javax.inject.Provider;

public final class StoreProviderFactory implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public StoreProviderFactory(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    /**
     * Each call creates a new SizeSelectorSheetInjectorFactory bound to this product activity subcomponent.
     */
    @Override
    public final Object get() {
        return new SizeSelectorSheetInjectorFactory(this.component.parent, this.component.self);
    }
}
