/*
 * Each get call returns a new CategorySearchInjectorFactory built from the captured
 * ProductSearchComponent's component and self fields, so category search injection shares that
 * product search graph.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider of CategorySearchInjectorFactory for one ProductSearchComponent.
 */
public final class ProductSearchInjectorFactoryProvider implements Provider<Object> {
    public final ProductSearchComponent component;

    public ProductSearchInjectorFactoryProvider(ProductSearchComponent productSearchComponent) {
        this.component = productSearchComponent;
    }

    @Override
    public final Object get() {
        ProductSearchComponent productSearchComponent = this.component;
        return new CategorySearchInjectorFactory(productSearchComponent.component, productSearchComponent.self);
    }
}
