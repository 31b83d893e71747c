package app.injection;

import javax.inject.Provider;

public final class ShopProviderFactory implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public ShopProviderFactory(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    /**
     * Each call creates a new SimpleMessageDialogInjectorFactory bound to this product activity subcomponent.
     */
    @Override
    public final Object get() {
        return new SimpleMessageDialogInjectorFactory(this.component.parent, this.component.self);
    }
}
