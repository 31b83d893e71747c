package app.injection;

public final class CartSubcomponentProvider implements cq.a_2<Object> {
    public final ComponentModule component;

    public CartSubcomponentProvider(ComponentModule componentModule) {
        this.component = componentModule;
    }

    /**
     * Returns a new CartSubcomponentFactory on every call, and nothing is cached.
     */
    @Override
    public final Object get() {
        return new CartSubcomponentFactory(this.component.appComponent, this.component.self);
    }
}
