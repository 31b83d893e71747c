/*
 * Provider returning a new ProductWebViewFragment2InjectorFactory per get call, built from the
 * ProductActivitySubcomponent's parent field and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductWebViewInjectorFactoryProvider implements Provider<Object> {
    public final ProductActivitySubcomponent component;

    public ProductWebViewInjectorFactoryProvider(ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        return new ProductWebViewFragment2InjectorFactory(this.component.parent, this.component.self);
    }
}
