/*
 * Each get() builds a new NewWebLoginActivityInjectorFactory from the component's sharedDependency
 * field, read when get() runs.
 */
package app.injection;

import javax.inject.Provider;

public final class NewWebLoginActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public NewWebLoginActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NewWebLoginActivityInjectorFactory(this.component.sharedDependency);
    }
}
