/*
 * Each get call returns a new WebViewFragmentInjectorFactory. It is built from the component and
 * self fields of the DispatchingActivityInjector captured at construction, so every factory it
 * hands out works against that one activity graph.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provides WebViewFragmentInjectorFactory for one DispatchingActivityInjector.
 */
public final class AccountRegistrationSubcomponentFactoryProvider implements Provider<Object> {
    public final DispatchingActivityInjector component;

    public AccountRegistrationSubcomponentFactoryProvider(DispatchingActivityInjector dispatchingActivityInjector) {
        this.component = dispatchingActivityInjector;
    }

    @Override
    public final Object get() {
        DispatchingActivityInjector dispatchingActivityInjector = this.component;
        // Both fields are read from the captured injector at call time, not copied when the
        // provider is constructed.
        return new WebViewFragmentInjectorFactory(dispatchingActivityInjector.component, dispatchingActivityInjector.self);
    }
}
