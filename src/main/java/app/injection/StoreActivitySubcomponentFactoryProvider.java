/*
 * Each get call returns a new StoreActivitySubcomponentFactory built from the component field of
 * the captured AppComponent.
 */
package app.injection;

import javax.inject.Provider;

public final class StoreActivitySubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StoreActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new StoreActivitySubcomponentFactory(this.component.component);
    }
}
