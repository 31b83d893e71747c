/*
 * Each get() returns a new YmFactory built from the DeepLinkActivityInjector's appComponent and
 * self fields; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class L5ProviderFactory implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public L5ProviderFactory(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    @Override
    public Object get() {
        return new YmFactory(this.module.appComponent, this.module.self);
    }
}
