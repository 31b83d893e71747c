package app.injection;

import javax.inject.Provider;

public final class ProductSubcomponentFactoryProvider2 implements Provider<Object> {
    public final ProductActivitySubcomponent module;

    public ProductSubcomponentFactoryProvider2(ProductActivitySubcomponent productActivitySubcomponent) {
        this.module = productActivitySubcomponent;
    }

    /**
     * The product subcomponent names its app-level reference parent, not appComponent. A new
     * factory is built on each call.
     */
    @Override
    public final Object get() {
        ProductActivitySubcomponent productActivitySubcomponent = this.module;
        return new TmMSubcomponentFactory2(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
