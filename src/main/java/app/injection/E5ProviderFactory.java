/*
 * Each get() call returns a new AccountLogoutFragmentInjectorFactory built from the
 * DeepLinkActivityInjector's appComponent and self fields; no instance is reused.
 */
package app.injection;

import javax.inject.Provider;

public final class E5ProviderFactory implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public E5ProviderFactory(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    @Override
    public Object get() {
        return new AccountLogoutFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
