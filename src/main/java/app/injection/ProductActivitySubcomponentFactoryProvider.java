/*
 * Each get call returns a new ProductActivitySubcomponentFactory built from the component field of
 * the captured AppComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class ProductActivitySubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ProductActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ProductActivitySubcomponentFactory(this.component.component);
    }
}
