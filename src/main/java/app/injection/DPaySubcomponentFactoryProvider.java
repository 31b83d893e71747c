/*
 * On every get call, builds a new DPaySubcomponentFactory from the deep-link injector's
 * appComponent and self fields. Nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class DPaySubcomponentFactoryProvider implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public DPaySubcomponentFactoryProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        DeepLinkActivityInjector module = this.module;
        return new DPaySubcomponentFactory(module.appComponent, module.self);
    }
}
