package app.injection;

import javax.inject.Provider;

public final class HomeProviderFactory implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public HomeProviderFactory(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    /**
     * Each call creates a new HomeInjectorFactory bound to this product activity subcomponent.
     */
    @Override
    public final Object get() {
        return new HomeInjectorFactory(this.component.appComponent, this.component.self);
    }
}
