/*
 * On each get call, builds a new ProductListTabFragmentInjectorFactory from the product search
 * component's component and self fields. Nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductSearchFragmentFactoryProvider implements Provider<Object> {
    public final ProductSearchComponent module;

    public ProductSearchFragmentFactoryProvider(ProductSearchComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ProductSearchComponent module = this.module;
        return new ProductListTabFragmentInjectorFactory(module.component, module.self);
    }
}
