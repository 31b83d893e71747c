package app.injection;

import javax.inject.Provider;

public final class HomeProviderFactory implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public HomeProviderFactory(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    /**
     * Each call creates a new VelviBexDialogInjectorFactory bound to this product activity subcomponent.
     */
    @Override
    public final Object get() {
        return new VelviBexDialogInjectorFactory(this.component.parent, this.component.self);
    }
}
