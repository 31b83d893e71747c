/*
 * Supplies a new ProductFragmentInjectorFactory on each get() call, built from the held
 * ProductActivitySubcomponent's parent and self fields, so each lookup gets its own factory.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductFragmentFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent source;
    public ProductFragmentFactoryProvider(ProductActivitySubcomponent paramProductActivitySubcomponent) {
        this.source = paramProductActivitySubcomponent;
    }

    @Override
    public final Object get() {
        return new ProductFragmentInjectorFactory(source.parent, source.self);
    }
}
