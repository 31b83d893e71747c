package app.injection;

import javax.inject.Provider;

public final class ProductSubcomponentFactoryProvider3 implements Provider<Object> {
    public final ProductActivitySubcomponent productActivitySubcomponent;

    public ProductSubcomponentFactoryProvider3(ProductActivitySubcomponent productActivitySubcomponent) {
        this.productActivitySubcomponent = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        // Every call creates a new factory from the product subcomponent's parent and its self
        // reference.
        return new XlSubcomponentFactory(productActivitySubcomponent.parent, productActivitySubcomponent.self);
    }
}
