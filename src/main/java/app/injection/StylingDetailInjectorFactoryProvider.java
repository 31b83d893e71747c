/*
 * Provider returning a new StylingDetailInjectorFactory per get call, built from the app
 * component's self reference alone.
 */
package app.injection;

import javax.inject.Provider;

public final class StylingDetailInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StylingDetailInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new StylingDetailInjectorFactory(this.component.self);
    }
}
