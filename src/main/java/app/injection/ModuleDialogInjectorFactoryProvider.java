/*
 * Provider returning a new ModelChangeNewDialogInjectorFactory per get call, built from the
 * DeepLinkActivityInjector's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ModuleDialogInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector component;

    public ModuleDialogInjectorFactoryProvider(DeepLinkActivityInjector componentModule) {
        this.component = componentModule;
    }

    @Override
    public final Object get() {
        return new ModelChangeNewDialogInjectorFactory(this.component.appComponent, this.component.self);
    }
}
