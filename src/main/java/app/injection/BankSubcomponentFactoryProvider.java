/*
 * Supplies a new BankSubcomponentFactory on each get() call, built from the held
 * DeepLinkActivityInjector's appComponent and self fields, so each lookup gets its own factory.
 */
package app.injection;

import javax.inject.Provider;

public final class BankSubcomponentFactoryProvider implements Provider<Object> {

    public final DeepLinkActivityInjector source;

    public BankSubcomponentFactoryProvider(DeepLinkActivityInjector paramDeepLinkActivityInjector) { 
        this.source = paramDeepLinkActivityInjector;
    }

    @Override
    public final Object get() {
        return new BankSubcomponentFactory(this.source.appComponent, this.source.self);
    }
}
