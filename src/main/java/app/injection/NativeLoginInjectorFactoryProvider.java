/*
 * Each get call builds a new NativeLoginWebViewInjectorFactory from the captured
 * NativeLoginSubcomponent's component and selfReference fields, so web-view injection shares that
 * native-login graph.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provides NativeLoginWebViewInjectorFactory instances for one NativeLoginSubcomponent.
 */
public final class NativeLoginInjectorFactoryProvider implements Provider<Object> {
    public final NativeLoginSubcomponent component;

    public NativeLoginInjectorFactoryProvider(NativeLoginSubcomponent nativeLoginSubcomponent) {
        this.component = nativeLoginSubcomponent;
    }

    @Override
    public final Object get() {
        NativeLoginSubcomponent nativeLoginSubcomponent = this.component;
        return new NativeLoginWebViewInjectorFactory(nativeLoginSubcomponent.component, nativeLoginSubcomponent.selfReference);
    }
}
