/*
 * Supplies a new MaintenanceModeFragmentInjectorFactory on each get call, built from the held
 * injector's component and self fields; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class AppInjectorSubcomponentFactoryProvider implements Provider<Object> {
    public final AppInjector appInjector;

    public AppInjectorSubcomponentFactoryProvider(AppInjector appInjector) {
        this.appInjector = appInjector;
    }

    @Override
    public final Object get() {
        return new MaintenanceModeFragmentInjectorFactory(appInjector.component, appInjector.self);
    }
}
