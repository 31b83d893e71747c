package app.injection;

public final class CheckoutSubcomponentFactoryProvider implements cq.a_2<Object> {

    public final ProductActivitySubcomponent productActivitySubcomponent;

    public CheckoutSubcomponentFactoryProvider(ProductActivitySubcomponent productActivitySubcomponent) {
        this.productActivitySubcomponent = productActivitySubcomponent;
    }

    @Override
    public final Object get() {
        return new CheckoutSubcomponentFactory(this.productActivitySubcomponent.parent, this.productActivitySubcomponent.self);
    }
}
