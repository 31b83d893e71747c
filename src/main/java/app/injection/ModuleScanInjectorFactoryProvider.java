/*
 * Provider returning a new ProductScanFragmentInjectorFactory per get call, built from the
 * DeepLinkActivityInjector's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class ModuleScanInjectorFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector component;

    public ModuleScanInjectorFactoryProvider(DeepLinkActivityInjector componentModule) {
        this.component = componentModule;
    }

    @Override
    public final Object get() {
        return new ProductScanFragmentInjectorFactory(this.component.appComponent, this.component.self);
    }
}
