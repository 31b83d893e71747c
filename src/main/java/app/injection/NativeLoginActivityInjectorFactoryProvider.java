/*
 * Each get call returns a new NativeLoginActivityInjectorFactory that receives only the app
 * component's context field, not the component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class NativeLoginActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public NativeLoginActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NativeLoginActivityInjectorFactory(component.context);
    }
}
