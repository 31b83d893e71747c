/*
 * Each get() returns a new UmAInjectorFactory2 built from the ProductSearchComponent's component
 * and self fields, without caching.
 */
package app.injection;

import javax.inject.Provider;

public final class IkProviderFactory implements Provider<Object> {
    public final ProductSearchComponent module;

    public IkProviderFactory(ProductSearchComponent productSearchComponent) {
        this.module = productSearchComponent;
    }

    @Override
    public Object get() {
        return new UmAInjectorFactory2(this.module.component, this.module.self);
    }
}
