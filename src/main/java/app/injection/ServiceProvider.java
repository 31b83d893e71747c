/*
 * On each get call, returns a new HomeActivityInjectorFactory built from the app component's self
 * reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ServiceProvider implements Provider<Object> {
    public final AppComponent component;

    public ServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new HomeActivityInjectorFactory(component.self);
    }
}
