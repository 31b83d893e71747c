/*
 * Each get returns a new BarcodeTutorialFragmentInjectorFactory built from the product activity
 * subcomponent's parent and self fields, with nothing cached.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductFragmentInjectorFactoryProvider4 implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public ProductFragmentInjectorFactoryProvider4(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        return new BarcodeTutorialFragmentInjectorFactory(this.component.parent, this.component.self);
    }
}
