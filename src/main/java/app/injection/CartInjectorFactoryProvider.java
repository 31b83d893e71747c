/*
 * Each get() builds a new CartInjectorFactory from the component's sharedDependency field, read at
 * call time rather than at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class CartInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CartInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CartInjectorFactory(this.component.sharedDependency);
    }
}
