/*
 * Each get call returns a new ServiceInjectorFactory built from the captured
 * NativeLoginSubcomponent's component and selfReference fields, so service injection shares that
 * native-login graph.
 */
package app.injection;

import javax.inject.Provider;

public final class ServiceInjectorFactoryProvider implements Provider<Object> {
    public final NativeLoginSubcomponent component;

    public ServiceInjectorFactoryProvider(NativeLoginSubcomponent nativeLoginSubcomponent) {
        this.component = nativeLoginSubcomponent;
    }

    @Override
    public final Object get() {
        NativeLoginSubcomponent nativeLoginSubcomponent = this.component;
        return new ServiceInjectorFactory(nativeLoginSubcomponent.component, nativeLoginSubcomponent.selfReference);
    }
}
