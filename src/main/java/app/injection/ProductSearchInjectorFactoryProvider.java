package app.injection;

import javax.inject.Provider;

/**
 * Provider of ProductSearchInjectorFactory for one ProductSearchComponent.
 */
public final class ProductSearchInjectorFactoryProvider implements Provider<Object> {
    public final ProductSearchComponent component;

    public ProductSearchInjectorFactoryProvider(ProductSearchComponent productSearchComponent) {
        this.component = productSearchComponent;
    }

    @Override
    public final Object get() {
        ProductSearchComponent productSearchComponent = this.component;
        // Every get() builds a fresh factory from component and self.
        return new ProductSearchInjectorFactory(productSearchComponent.component, productSearchComponent.self);
    }
}
