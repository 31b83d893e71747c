/*
 * On each get call, returns a new MessageListFragmentInjectorFactory built from the held
 * DeepLinkActivityInjector's app component and its self reference.
 */
package app.injection;

import javax.inject.Provider;

public final class CardListProvider implements Provider<Object> {
    public final DeepLinkActivityInjector module;

    public CardListProvider(DeepLinkActivityInjector deepLinkActivityInjector) {
        this.module = deepLinkActivityInjector;
    }

    @Override // Provider
    public Object get() {
        DeepLinkActivityInjector deepLinkActivityInjector = this.module;
        return new MessageListFragmentInjectorFactory(deepLinkActivityInjector.appComponent, deepLinkActivityInjector.self);
    }
}
