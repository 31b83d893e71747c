/*
 * Provider returning a new HomeFragmentInjectorFactory per get call, built from the
 * DeepLinkActivityInjector's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ModuleFragmentInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector component;

    public ModuleFragmentInjectorFactoryProvider(DeepLinkActivityInjector componentModule) {
        this.component = componentModule;
    }

    @Override
    public final Object get() {
        return new HomeFragmentInjectorFactory(this.component.appComponent, this.component.self);
    }
}
