package app.injection;

import cq.a_2;

public final class CartInjectorFactoryProvider implements a_2<Object> {
    public final AppComponent component;

    public CartInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each get() builds a new factory from the component's sharedDependency alone.
     */
    @Override
    public final Object get() {
        return new CartInjectorFactory(this.component.sharedDependency);
    }
}
